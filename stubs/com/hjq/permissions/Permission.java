// Stand-in for XXPermissions' Permission: names of the permissions requested.
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    /** All-files access; below Android 11 it stands for reading and writing external storage. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
}
