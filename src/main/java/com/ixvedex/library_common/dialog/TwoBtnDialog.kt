/*
 * Two-button dialog: setText fills the inflated layout, cancel and confirm store callbacks, and
 * each button first dismisses the dialog, then runs its own callback.
 */
package com.ixvedex.library_common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixvedex.library_common.R
import com.ixvedex.library_common.databinding.DialogBtnTwoBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class TwoBtnDialog(
    context: Context
) : CenterDialog(context) {

    /**
     * Both listeners start as no-ops and are assigned after initView has run from the base
     * constructor; handlers read them at tap time, so setting them any time before a tap works.
     */
    private var cancelListener: (() -> Unit) = {}

    private var okListener: (() -> Unit) = {}

    private lateinit var binding: DialogBtnTwoBinding

    override fun initView(): View {
        val from = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(from, R.layout.dialog_btn_two, null, false)
        binding.tvCancel.onClick {
            dismissDialog()
            cancelListener()
        }
        binding.tvOk.onClick {
            dismissDialog()
            okListener()
        }
        return binding.root
    }

    /**
     * Unlike OneBtnDialog, the content text defaults to centered gravity.
     */
    fun setText(
        contentText: String,
        okBtnText: String = "确定",
        cancelBtnText: String = "取消",
        titleText: String = "提示",
        titleIsShow: Boolean = true,
        contentGravity: Int = Gravity.CENTER
    ) {
        binding.tvContent.text = contentText
        binding.tvOk.text = okBtnText
        binding.tvCancel.text = cancelBtnText
        binding.tvTitle.visibility = if (titleIsShow) View.VISIBLE else View.GONE
        binding.tvTitle.text = titleText
        binding.tvContent.gravity = contentGravity
    }

    /**
     * With false, neither an outside tap nor the back key closes the dialog, leaving only the two
     * buttons.
     */
    fun setCanceledOnTouchOutside(can: Boolean = true) {
        dialog.setCanceledOnTouchOutside(can)
        dialog.setCancelable(can)
    }

    fun cancel(e: (() -> Unit)) {
        cancelListener = e
    }

    fun confirm(e: (() -> Unit)) {
        okListener = e
    }
}
