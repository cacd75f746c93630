/*
 * Fixed-size notice dialog whose single OK button closes it.
 */
package com.ixvedex.yyb.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.AdaptScreenUtils
import com.ixvedex.library_common.dialog.CenterDialog
import com.ixvedex.yyb.R

import org.jetbrains.anko.sdk27.coroutines.onClick

class ForgetPwdDialog(mContext: Context) : CenterDialog(mContext) {

    init {
        val width = AdaptScreenUtils.pt2Px(333f)
        val height = AdaptScreenUtils.pt2Px(138f)
        // initView runs from the constructor here, and the content is sized to 333 by 138 pt,
        // converted to pixels for the screen.
        dialog.setContentView(initView(), LinearLayout.LayoutParams(width, height))
    }

    override fun initView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.sign_dialog_forget_pwd, null)
        val tvOk: View = view.findViewById(R.id.tv_ok)
        // Tapping OK only dismisses the dialog; no result is reported back.
        tvOk.onClick {
            dismissDialog()
        }
        return view
    }
}
