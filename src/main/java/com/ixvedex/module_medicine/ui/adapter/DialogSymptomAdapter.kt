/*
 * Renders each row as its own group of symptoms in a nested list, so the dialog shows several
 * independent groups.
 */
package com.ixvedex.module_medicine.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartSimpleSymptomItem

class DialogSymptomAdapter(data: MutableList<List<SmartSimpleSymptomItem>>?) : BaseQuickAdapter<List<SmartSimpleSymptomItem>, BaseViewHolder>(R.layout.medicine_symptom_item,data)
{
    override fun convert(holder: BaseViewHolder, item: List<SmartSimpleSymptomItem>)
    {
        val rv = holder.getView<RecyclerView>(R.id.rv_sick)
        val sickAdapter by lazy { DialogSelectSymptomAdapter(null) }
        // The nested adapter is created again on every bind and given this group's item objects.
        // Selection flags set by clicks therefore land in the outer data and survive rebinding.
        sickAdapter.setList(item)
        rv.adapter=sickAdapter
        // single selection: toggle the clicked item, clear all others
        sickAdapter.setOnItemClickListener { _, _, i ->
            item[i].selected=!item[i].selected
            // Groups never affect each other, and clicking an item that is already selected leaves
            // the group with nothing selected.
            for (k in item.indices)
            {
                if (k!=i)
                {
                    item[k].selected=false
                }
            }
            sickAdapter.notifyDataSetChanged()
        }
    }
}
