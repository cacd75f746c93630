package com.ixvedex.library_common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixvedex.library_common.R

/**
 * Bottom counterpart of CenterDialog: full screen width, pinned to the bottom edge. As there,
 * subclasses build their content in initView(), which runs from this constructor before their own
 * property initializers.
 */
abstract class BottomDialog(
    protected var context: Context
) {
    protected lateinit var dialog: Dialog

    init {
        init()
    }

    private fun init() {
        dialog = Dialog(context, R.style.dialog_theme)
        dialog.setContentView(
            initView(),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // The window itself must span the width too, or the dialog theme keeps it narrower.
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setCanceledOnTouchOutside(true)
    }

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
}
