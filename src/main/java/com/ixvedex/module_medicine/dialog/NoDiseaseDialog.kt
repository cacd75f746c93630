/*
 * Shows a fixed-size centered dialog whose only action is an OK button. Tapping OK closes the
 * dialog and then calls the callback set through confirm, passing an empty string.
 */
package com.ixvedex.module_medicine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.ixvedex.library_common.dialog.CenterDialog
import com.ixvedex.module_medicine.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class NoDiseaseDialog(context: Context): CenterDialog(context) {

    private var listener: (text: String) -> Unit

    init {
        // Sizes are in adapted pt units converted to pixels, giving a 333 by 138 pt content area.
        val wPx = AdaptScreenUtils.pt2Px(333f)
        val hPx = AdaptScreenUtils.pt2Px(138f)
        dialog.setContentView(initView(), LinearLayout.LayoutParams(wPx, hPx))

        // The listener starts as a no-op, so a tap before confirm is called only dismisses the
        // dialog.
        listener = {

        }
    }

    override fun initView(): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.medicine_dialog_no_disease, null)

        val tv_ok = contentView.findViewById<TextView>(R.id.tv_ok)
        tv_ok.onClick {
            dismissDialog()
            listener("")
        }

        return contentView
    }

    fun confirm(e: (text: String) -> Unit){
        listener = e
    }

}
