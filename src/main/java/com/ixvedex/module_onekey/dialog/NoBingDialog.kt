/*
 * Shows a fixed-size centered notice whose only control is an OK button. The init block inflates
 * the layout through initView and installs it as the dialog content. confirm replaces the callback
 * that an OK tap invokes before the dialog is dismissed.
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

class NoBingDialog(context: Context) : CenterDialog(context) {
    private var listener: (String) -> Unit = {

    }

    init {
        // The size is given as 333 by 138 in pt and converted to pixels, so it follows the screen
        // adaptation.
        val width = AdaptScreenUtils.pt2Px(333f)
        val height = AdaptScreenUtils.pt2Px(138f)
        dialog.setContentView(
                initView(),
                LinearLayout.LayoutParams(width, height)
        )
    }

    override fun initView(): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.onekey_dialog_no_bing, null)
        val tvOk:TextView = inflate.findViewById(R.id.tv_ok)
        // The OK button runs the confirm action and closes the dialog.
        tvOk.onClick {
            // The callback always receives an empty string, and it does nothing unless confirm was
            // called first.
            listener("")
            this@NoBingDialog.dismissDialog()
        }
        return inflate
    }

    fun confirm(action: (String) -> Unit) {
        this.listener = action
    }

}
