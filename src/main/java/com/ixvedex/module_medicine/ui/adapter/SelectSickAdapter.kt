/*
 * Displays CheckBoxBean rows as CheckedTextViews, copying each bean's name and isChecked flag on
 * every bind. The adapter keeps no selection state, so a change to a bean shows only after the
 * owner notifies the adapter.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.library_common.mvvm.bean.CheckBoxBean
import com.ixvedex.module_medicine.R

class SelectSickAdapter(data: MutableList<CheckBoxBean>?) : BaseQuickAdapter<CheckBoxBean,BaseViewHolder>(R.layout.medicine_item_select_sick,data)
{
    override fun convert(holder: BaseViewHolder, item: CheckBoxBean)
    {
        holder.getView<CheckedTextView>(R.id.tv_name).let {
            it.text=item.name
            it.isChecked=item.isChecked
        }
    }
}
