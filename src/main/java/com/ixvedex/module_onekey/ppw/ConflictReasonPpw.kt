/*
 * Centered dialog that shows a conflict-reason text and runs a callback when its confirm button is
 * tapped. The text may be set before or after the dialog is created, since onCreate copies
 * whatever was last stored.
 */
package com.ixvedex.module_onekey.ppw

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.databinding.OnekeyPpwConflictReasonBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 功能： 冲突原因
 */
class ConflictReasonPpw(mContext: Context) : CenterPopupView(mContext) {

    private var conflictValues: String = "暂无冲突数据"

    private lateinit var binding: OnekeyPpwConflictReasonBinding

    override fun getImplLayoutId(): Int = R.layout.onekey_ppw_conflict_reason

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvContent.text = conflictValues
        binding.tvConfirm.onClick {
            listener()
        }
    }

    private var listener: () -> Unit = {}

    fun confirm(e: () -> Unit) {
        listener = e
    }

    fun setData(values: String) {
        conflictValues = values
        try {
            // Before onCreate, the lateinit binding throws here. The exception is ignored, and the
            // stored text is shown once onCreate runs.
            binding.tvContent.text = conflictValues
        } catch (e: Exception) {

        }
    }

}
