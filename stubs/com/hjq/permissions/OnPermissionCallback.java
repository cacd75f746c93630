// Stand-in for XXPermissions' OnPermissionCallback: the outcome of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: some of them can now only be granted in the settings. */
    void onDenied(List<String> permissions, boolean never);
}
