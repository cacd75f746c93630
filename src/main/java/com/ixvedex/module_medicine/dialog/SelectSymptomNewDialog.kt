/*
 * A bottom dialog for choosing diseases and symptoms, built once in init at a fixed height.
 * initView inflates the layout and wires the close icon to dismiss and the confirm button to a
 * callback. That callback is registered through confirm. setData empties both option lists, and
 * isHasData then reports false.
 */
package com.ixvedex.module_medicine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.ixvedex.library_common.dialog.BottomDialog
import com.ixvedex.library_common.mvvm.bean.CheckBoxBean
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartDiseaseBean
import com.ixvedex.module_medicine.databinding.MedicineDialogSelectSymptomBinding
import com.ixvedex.module_medicine.ui.adapter.DialogSelectSymptomAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *   desc   : 症状选择弹窗
 */
class SelectSymptomNewDialog(context: Context): BottomDialog(context) {
    private lateinit var binding: MedicineDialogSelectSymptomBinding

    private val sickAdapter by lazy { DialogSelectSymptomAdapter(null) }
    private val symptomAdapter by lazy { DialogSelectSymptomAdapter(null) }

    private val sickList = mutableListOf<CheckBoxBean>()
    private val symptomList = mutableListOf<CheckBoxBean>()

    private val userSickList = mutableListOf<CheckBoxBean>()
    private val userSymptomList = mutableListOf<CheckBoxBean>()

    init {
        // 400 pt is turned into pixels by AdaptScreenUtils, so the height follows the screen
        // adaptation and not the content.
        val height = AdaptScreenUtils.pt2Px(400f)
        dialog.setContentView(initView(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
    }

    override fun initView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.medicine_dialog_select_symptom, null, false)

        binding.imgClose.onClick {
            dismissDialog()
        }
        // Confirm runs the callback but does not dismiss the dialog.
        binding.tvConfirm.onClick {
            listener.invoke()
        }

        return binding.root
    }

    fun isHasData(): Boolean {
        // True while either list holds at least one entry.
        return sickList.size > 0 || symptomList.size > 0
    }


    fun setData(diseaseBeans: List<SmartDiseaseBean>) {
        sickList.clear()
        symptomList.clear()
    }

    /**
     * Starts as a no-op, so a confirm tap does nothing until confirm() has been called.
     */
    private var listener: () -> Unit = {}

    fun confirm(e: () -> Unit) {
        listener = e
    }
}
