// Stand-in for PictureSelector's PictureConfig: selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {

    private PictureConfig() {
    }

    /** Several items may be picked. */
    public static final int MULTIPLE = 2;
}
