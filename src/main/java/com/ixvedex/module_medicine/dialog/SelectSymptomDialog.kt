/*
 * Bottom sheet that lists symptom groups and returns the user's picks. setData copies the groups
 * into sickList and binds them to the adapter. The confirm button then walks that same list, joins
 * the names of selected items with commas, and gathers their disease ids. It passes both to the
 * callback registered with confirm. With nothing selected it shows a toast instead and leaves the
 * dialog open.
 */
package com.ixvedex.module_medicine.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.dialog.BottomDialog
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartSimpleSymptomItem
import com.ixvedex.module_medicine.databinding.MedicineDialogSelectSymptomBinding
import com.ixvedex.module_medicine.ui.adapter.DialogSymptomAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

class SelectSymptomDialog(context: Context): BottomDialog(context) {

    private lateinit var binding: MedicineDialogSelectSymptomBinding
    private val sickAdapter by lazy { DialogSymptomAdapter(null) }
    /**
     * The confirm handler reads each item's selected flag from the objects held in this list.
     */
    private val sickList: MutableList<List<SmartSimpleSymptomItem>> = arrayListOf()

    private var listener: (symptom: String, ids: ArrayList<Int>) -> Unit

    init {
        val contentHeight = AdaptScreenUtils.pt2Px(400f)
        dialog.setContentView(initView(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight))

        listener = { symptom, ids ->

        }
    }

    override fun initView(): View {
        binding = DataBindingUtil.inflate<MedicineDialogSelectSymptomBinding>(
            LayoutInflater.from(context),
            R.layout.medicine_dialog_select_symptom, null,
            false
        )

        binding.imgClose.onClick {
            dismissDialog()
        }
        binding.tvConfirm.onClick {
            var symptom = ""
            val ids = arrayListOf<Int>()
            for (sick in sickList) {
                for (item in sick) {
                    if (item.selected) {
                        // For selected symptoms A and B this builds "A,B," and the trailing comma
                        // is cut before the callback.
                        symptom += item.name + ","
                        // Ids are appended without deduplication, so an id shared by two selected
                        // symptoms appears twice in the list.
                        ids.addAll(item.disease)
                    }
                }
            }
            // An empty string here means no item was selected, because every selected name adds at
            // least a comma.
            if (TextUtils.isEmpty(symptom)) {
                //请选择症状
                ToastUtils.show("请选择症状")
            } else {
                //去掉最后一个逗号
                symptom = symptom.substring(0, symptom.length-1)
                listener.invoke(symptom, ids)
            }
        }

        return binding.root
    }

    public fun setData(diseaseBeans: List<List<SmartSimpleSymptomItem>>) {
        sickList.clear()
        sickList.addAll(diseaseBeans)
        sickAdapter.setList(sickList)
        // binding is assigned by initView during construction, so it exists whenever setData is
        // called; the adapter is reattached on every call.
        binding.rvSick.adapter = sickAdapter
    }


    fun confirm(e: (symptom: String, ids: ArrayList<Int>) -> Unit) {
        listener = e
    }

}
