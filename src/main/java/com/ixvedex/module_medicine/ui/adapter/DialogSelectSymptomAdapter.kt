/*
 * Shows one SmartSimpleSymptomItem per row as a CheckedTextView, with the name as text and the
 * checked state copied from the item's selected flag. It never changes selection itself; whoever
 * owns the items does that and then redraws.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartSimpleSymptomItem

class DialogSelectSymptomAdapter(data: MutableList<SmartSimpleSymptomItem>?) : BaseQuickAdapter<SmartSimpleSymptomItem, BaseViewHolder>(R.layout.medicine_item_dialog_select_symptom,data) {
    override fun convert(holder: BaseViewHolder, item: SmartSimpleSymptomItem)
    {
        holder.getView<CheckedTextView>(R.id.tv_name).let {
            it.text=item.name
            it.isChecked=item.selected
        }
    }
}
