/*
 * Checks runtime permissions through XXPermissions, then opens a PictureSelector gallery for
 * choosing images or videos. Each method builds one permission request. Once the user answers, its
 * callback either configures and starts the selector or, on a permanent denial, shows
 * PermissionDeniedDialog with a label for the first matching denied permission. The selector is
 * created from the fragment when one is passed, otherwise from the activity. It is started with
 * requestCode so the caller can match the returned selection.
 */
package com.ixvedex.library_common.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ixvedex.library_common.dialog.PermissionDeniedDialog
import com.ixvedex.library_common.utils.GlideEngineUtils

/**
 * Holds no state, since each call builds its own permission request and selector, so nothing
 * carries over between calls.
 */
object PickHelper {

    /**
     *  图片选择器
     *  picList 已经选择的数据
     *  maxSelectNum 最大选择数量
     *  crop 是否裁剪
     */
    fun selectPic(
        activity: FragmentActivity,
        requestCode: Int,
        fragment: Fragment? = null,
        picList: MutableList<LocalMedia>? = null,
        maxSelectNum: Int = 1,
        crop: Boolean = false,
        cropX: Int = 1,
        cropY: Int = 1
    ) {

        // Both permissions are asked for in one request and the answer arrives in the callback, so
        // the gallery opens later and selectPic itself returns at once.
        XXPermissions.with(activity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted; with a partial
                    // grant this branch does nothing.
                    if (all) {
                        // A passed fragment becomes the result target instead of the activity, so
                        // that fragment receives the selection for requestCode.
                        val pictureSelector = if (fragment == null)
                            PictureSelector.create(activity)
                        else PictureSelector.create(fragment)
                        // Selection is multiple with a minimum of 1 and the caller's maximum, and
                        // picList preselects items so a previous result can be edited. The
                        // cropX:cropY ratio is used only when crop is true; 16 and 9 give a 16:9
                        // frame, the defaults a square.
                        pictureSelector.openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngineUtils.getInstance())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .isEnableCrop(crop)
                            .isCompress(true)
                            .withAspectRatio(cropX, cropY)
                            .minimumCompressSize(200)
                            .selectionData(picList)
                            .forResult(requestCode)
                    }
                }

                // never marks a permanent denial, and only then is a dialog shown. Storage is
                // checked before camera, so with both denied the storage label appears, while the
                // full denied list is still passed along.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) {
                            PermissionDeniedDialog.permissionDialog(activity, permissions, "读写手机存储")
                        } else if (permissions.contains(Permission.CAMERA)) {
                            PermissionDeniedDialog.permissionDialog(activity, permissions, "相机")
                        }
                    }
                }
            })

    }


    /**
     *  视频选择器
     *  videoList 已经选择的数据
     */
    fun selectVideo(
        activity: Activity,
        requestCode: Int,
        fragment: Fragment? = null,
        videoList: MutableList<LocalMedia>? = null,
        maxSelectNum: Int = 1,
        maxSecond: Int = 60
    ) {
        XXPermissions.with(activity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Unlike selectPic, this tests the granted list instead of all, so
                    // READ_PHONE_STATE may be refused and the gallery still opens. For example,
                    // storage, camera and audio granted but phone state refused still opens it.
                    if (permissions.containsAll(listOf(Permission.MANAGE_EXTERNAL_STORAGE, Permission.CAMERA, Permission.RECORD_AUDIO))) {
                        val pictureSelector = if (fragment == null)
                            PictureSelector.create(activity)
                        else PictureSelector.create(fragment)
                        // The same maxSecond is passed as both the video length limit and the
                        // camera recording limit; with the default 60 both are 60 seconds.
                        pictureSelector.openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideEngineUtils.getInstance())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .isPreviewVideo(true)
                            .isCamera(true)
                            .videoMaxSecond(maxSecond)
                            .recordVideoSecond(maxSecond)
                            .selectionData(videoList)
                            .forResult(requestCode)
                    }
                }

                // This follows the same rule as selectPic, with the microphone checked last.
                // READ_PHONE_STATE has no label, so a permanent denial of only that permission
                // shows no dialog.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)) {
                            PermissionDeniedDialog.permissionDialog(activity, permissions, "读写手机存储")
                        } else if (permissions.contains(Permission.CAMERA)) {
                            PermissionDeniedDialog.permissionDialog(activity, permissions, "相机")
                        } else if (permissions.contains(Permission.RECORD_AUDIO)) {
                            PermissionDeniedDialog.permissionDialog(activity, permissions, "麦克风")
                        }

                    }
                }
            })
    }
}
