/*
 * Bottom sheet that lets the user tick symptoms grouped in nested lists and hands the selection
 * back. setData loads the groups into sickList, which DialogSymptomAdapter shows in the
 * RecyclerView. The confirm button walks that same list, gathers the selected items' names and
 * disease ids, and calls the callback set through confirm.
 */
package com.ixvedex.module_onekey.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.AdaptScreenUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.dialog.BottomDialog
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.SmartSimpleSymptomItem
import com.ixvedex.module_onekey.databinding.OnekeyDialogSelectSymptomBinding
import com.ixvedex.module_onekey.ui.adapter.DialogSymptomAdapter

import org.jetbrains.anko.sdk27.coroutines.onClick

class SelectSymptomDialog(context: Context) : BottomDialog(context) {

    private lateinit var binding: OnekeyDialogSelectSymptomBinding
    private val sickAdapter: DialogSymptomAdapter by lazy {
        DialogSymptomAdapter(null)
    }
    private val sickList = mutableListOf<MutableList<SmartSimpleSymptomItem>>()
    private var listener: (String, arrId: ArrayList<Int>) -> Unit = { _: String, _: ArrayList<Int> -> }

    init {
        val height = AdaptScreenUtils.pt2Px(400f)
        dialog.setContentView(
                initView(),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        )
    }

    override fun initView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.onekey_dialog_select_symptom, null, false)
        binding.imgClose.onClick {
            this@SelectSymptomDialog.dismissDialog()
        }
        binding.tvConfirm.onClick {
            var name = ""
            val arrId = ArrayList<Int>()
            // Each selected name is followed by a comma, and disease ids from every selected item
            // are appended in order, so an id shared by two items appears twice.
            sickList.forEach {
                it.forEach { item ->
                    if(item.selected) {
                        name += "${item.name},"
                        arrId.addAll(item.disease.toList())
                    }
                }
            }
            // An empty name means nothing was selected: a toast asks for a choice and the callback
            // is skipped. The dialog is not dismissed here in either case.
            if(TextUtils.isEmpty(name)) {
                ToastUtils.show("请选择疾病")
            } else {
                // Drops the final comma. For example, selecting "cough" then "fever" builds
                // "cough,fever," and passes "cough,fever".
                listener(name.substring(0, name.length-1), arrId)
            }
        }
        return binding.root
    }

    /**
     * Depends on binding having been set by initView during init, and the adapter is attached
     * again on every call.
     */
    fun setData(diseaseBeans: MutableList<MutableList<SmartSimpleSymptomItem>>) {
        this.sickList.clear()
        sickList.addAll(diseaseBeans)
        sickAdapter.setList(sickList)
        binding.rvSick.adapter = sickAdapter
    }

    fun confirm(action: (String, arrId: ArrayList<Int>) -> Unit) {
        this.listener = action
    }
}
