/*
 * Shows a fixed-size centered message with a single OK button. init builds the view through
 * initView and sets it as the dialog content. confirm stores the callback that runs on the OK tap,
 * just before the dialog closes.
 */
package com.ixvedex.module_onekey.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.ixvedex.library_common.dialog.CenterDialog
import com.ixvedex.module_onekey.R

import org.jetbrains.anko.sdk27.coroutines.onClick

class NoDiseaseDialog(context: Context) : CenterDialog(context) {
    private var listener: (String) -> Unit = {

    }

    init {
        // Both dimensions are converted from pt to pixels (333 by 138), so the box scales with the
        // adapted screen.
        val width = AdaptScreenUtils.pt2Px(333f)
        val height = AdaptScreenUtils.pt2Px(138f)
        dialog.setContentView(
                initView(),
                LinearLayout.LayoutParams(width, height)
        )
    }

    override fun initView(): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.onekey_dialog_no_disease, null)
        val tvOk:TextView = inflate.findViewById(R.id.tv_ok)
        // Tapping OK runs the confirm action and dismisses the dialog.
        tvOk.onClick {
            // An empty string is always passed, and the default listener ignores it until confirm
            // supplies a real action.
            listener("")
            this@NoDiseaseDialog.dismissDialog()
        }
        return inflate
    }

    fun confirm(action: (String) -> Unit) {
        this.listener = action
    }

}
