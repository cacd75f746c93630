/*
 * Centered popup that shows a block of conflict text and a confirm button. setData can be called
 * before or after onCreate: the text is kept in conflictValues and applied when the view is bound.
 * Tapping tvConfirm runs the callback registered through confirm.
 */
package com.ixvedex.module_medicine.ppw

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.databinding.MedicinePpwConflictReasonBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class ConflictReasonPpw(mContext: Context): CenterPopupView(mContext) {

    private lateinit var binding: MedicinePpwConflictReasonBinding
    private var conflictValues = "暂无冲突数据"
    /**
     * Defaults to a no-op, so tapping confirm before confirm() is called does nothing.
     */
    private var listener: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.medicine_ppw_conflict_reason
    }

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvContent.text = conflictValues

        binding.tvConfirm.onClick {
            listener()
        }
    }

    fun setData(values: String){
        conflictValues = values
        try {
            binding.tvContent.text = conflictValues
        }catch (e: Exception){
            // binding is not initialized before onCreate; the text is applied there
        }
    }

    fun confirm(e: () -> Unit){
        listener = e
    }
}
