/*
 * Base for centered dialogs: the constructor builds a themed Dialog around the view a subclass
 * returns from initView, four fifths of the screen wide, and the show, dismiss, cancel and toggle
 * helpers then act on that one Dialog.
 */
package com.ixvedex.library_common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.ixvedex.library_common.R

abstract class CenterDialog(
    protected var context: Context
) {
    protected lateinit var dialog: Dialog

    init {
        init()
    }

    private fun init() {
        dialog = Dialog(context, R.style.dialog_theme)
        // Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 * 4 / 5
        // = 864 px.
        val width = ScreenUtils.getScreenWidth() * 4 / 5
        dialog.setContentView(
            initView(),
            LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)
    }

    /**
     * Runs inside the base constructor, before subclass property initializers, so implementations
     * must not rely on subclass fields that have initializers.
     */
    abstract fun initView(): View

    /**
     * 显示弹窗
     */
    fun showDialog() {
        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    /**
     * dismiss弹窗
     */
    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * cancel弹窗
     */
    fun cancelDialog() {
        if (dialog.isShowing) {
            dialog.cancel()
        }
    }

    /**
     * 获取当前弹窗显示状态
     */
    fun isShowing() = dialog.isShowing

    /**
     * 切换弹窗显示状态
     */
    fun toggle() {
        if (dialog.isShowing) {
            dialog.dismiss()
        } else {
            dialog.show()
        }
    }
}
