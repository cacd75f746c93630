/*
 * Shows a confirm popup saying the named permission is needed; its confirm button opens this app's
 * permission settings via XXPermissions, and the popup is destroyed on dismiss.
 */
package com.ixvedex.library_common.dialog

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup

/**
 * 权限拒绝提示框
 */
object PermissionDeniedDialog {

    fun permissionDialog(context: Context, denied: List<String>?, permissionName: String? = "相机") {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asConfirm("", "需要"+permissionName+"权限才可使用此功能，打开应用管理找到${AppUtils.getAppName()}App，点击权限管理进行设置",
                "取消", "确定", { XXPermissions.startPermissionActivity(context, denied) }, null, false)
            .show()
    }

}
