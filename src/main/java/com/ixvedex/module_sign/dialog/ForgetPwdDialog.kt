/*
 * Builds a fixed-size centered dialog from the sign_dialog_forget_pwd layout, whose tv_ok button
 * closes it. The constructor inflates the view once and sets it as the content at 333 by 138 pt,
 * converted to pixels.
 */
package com.ixvedex.module_sign.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.ixvedex.library_common.dialog.CenterDialog
import com.ixvedex.module_sign.R

import org.jetbrains.anko.sdk27.coroutines.onClick

class ForgetPwdDialog(context: Context) : CenterDialog(context) {
    override fun initView(): View {
        // Inflating with a null parent means the layout's root size is ignored; the size comes
        // only from the LayoutParams passed in init.
        return LayoutInflater.from(context).inflate(R.layout.sign_dialog_forget_pwd, null)
            .apply {
                findViewById<TextView>(R.id.tv_ok).onClick {
                    dismissDialog()
                }
            }
    }

    /**
     * Runs after CenterDialog's constructor, so the inherited dialog already exists when its
     * content view is set.
     */
    init {
        val width: Int = AdaptScreenUtils.pt2Px(333.0f)
        val height: Int = AdaptScreenUtils.pt2Px(138.0f)
        dialog.setContentView(initView(), LinearLayout.LayoutParams(width, height))
    }
}
