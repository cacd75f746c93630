/*
 * Single-button dialog: setText fills the inflated layout, confirm stores a callback, and tapping
 * the button dismisses the dialog and then runs that callback.
 */
package com.ixvedex.library_common.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixvedex.library_common.R
import com.ixvedex.library_common.databinding.DialogBtnOneBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class OneBtnDialog(
    context: Context
) : CenterDialog(context) {

    /**
     * Initialized only after the base constructor has run initView, but the click handler reads it
     * at tap time, so a later confirm call still takes effect.
     */
    private var listener: (() -> Unit) = {}

    /**
     * Having no initializer, it keeps the value initView assigns during base construction.
     */
    private lateinit var binding: DialogBtnOneBinding

    override fun initView(): View {
        val from = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(from, R.layout.dialog_btn_one, null, false)
        binding.tvOk.onClick {
            dismissDialog()
            listener()
        }
        return binding.root
    }

    fun setText(
        contentText: String,
        okBtnText: String = "确定",
        titleText: String = "提示",
        titleIsShow: Boolean = true,
        contentGravity: Int = Gravity.START
    ) {
        binding.tvContent.text = contentText
        binding.tvOk.text = okBtnText
        binding.tvTitle.visibility = if (titleIsShow) View.VISIBLE else View.GONE
        binding.tvTitle.text = titleText
        binding.tvContent.gravity = contentGravity
    }

    /**
     * Passing false also stops the back key from closing the dialog, not just outside taps.
     */
    fun setCanceledOnTouchOutside(can: Boolean = true) {
        dialog.setCanceledOnTouchOutside(can)
        dialog.setCancelable(can)
    }

    fun confirm(e: (() -> Unit)) {
        listener = e
    }
}
