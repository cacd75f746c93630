/*
 * Shows each symptom's name in a CheckedTextView whose check mark mirrors item.selected, so
 * toggling happens by changing the data and rebinding.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.SmartSimpleSymptomItem

/**
 * 说明：dialog symptom select adapter
 */
class DialogSelectSymptomAdapter(data: MutableList<SmartSimpleSymptomItem>?) :
    BaseQuickAdapter<SmartSimpleSymptomItem, BaseViewHolder>
        (R.layout.onekey_item_dialog_select_symptom, data) {


    override fun convert(holder: BaseViewHolder, item: SmartSimpleSymptomItem) {
        val tvOptions = holder.getView<CheckedTextView>(R.id.tv_name)
        tvOptions.text = item.name
        // Setting the check state on every bind keeps recycled rows from showing a stale mark.
        tvOptions.isChecked = item.selected
    }
}
