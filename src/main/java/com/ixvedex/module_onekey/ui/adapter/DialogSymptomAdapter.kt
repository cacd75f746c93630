/*
 * Each outer row holds one group of symptoms and shows it in a nested RecyclerView through a new
 * DialogSelectSymptomAdapter. Clicks inside a group act as a single choice: they change the
 * selected flags on the group's own items and then redraw the inner list. A click changes only its
 * own group, so every group can hold its own selection.
 */
package com.ixvedex.module_onekey.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.SmartSimpleSymptomItem

/**
 * 说明：三级症状的选择症状适配器
 */
class DialogSymptomAdapter(data: MutableList<List<SmartSimpleSymptomItem>>?) :
    BaseQuickAdapter<List<SmartSimpleSymptomItem>, BaseViewHolder>
        (R.layout.onekey_symptom_item, data) {


    override fun convert(holder: BaseViewHolder, item: List<SmartSimpleSymptomItem>) {
        val rvSick = holder.getView<RecyclerView>(R.id.rv_sick)
        val sickAdapter by lazy { DialogSelectSymptomAdapter(null) }
        // The inner adapter is given this row's group, and the listener below writes selection
        // back into those same item objects.
        sickAdapter.setList(item)
        rvSick.adapter = sickAdapter
        // 单选：切换点击项，其余项取消选中
        sickAdapter.setOnItemClickListener { adapter, view, position ->
            item[position].selected = !item[position].selected
            // Every other item is cleared after the toggle, so at most one stays selected. For
            // example, tapping index 1 while index 0 is selected leaves only 1 selected, and
            // tapping the selected item again leaves none.
            for (index in item.indices) {
                if (index != position) {
                    item[index].selected = false
                }
            }
            // The whole inner list is redrawn because more than one item's check state may have
            // changed.
            sickAdapter.notifyDataSetChanged()
        }
    }
}
