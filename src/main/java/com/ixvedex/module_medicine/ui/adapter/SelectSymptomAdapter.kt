/*
 * Displays CheckBoxBean symptom rows as CheckedTextViews, showing each name and checked flag, and
 * hides the divider of the last row.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.library_common.mvvm.bean.CheckBoxBean
import com.ixvedex.module_medicine.R

/*
* 选择症状Item
* */
class SelectSymptomAdapter(data: MutableList<CheckBoxBean>?) : BaseQuickAdapter<CheckBoxBean,BaseViewHolder>(R.layout.medicine_item_select_symptom,data)
{
    override fun convert(holder: BaseViewHolder, item: CheckBoxBean)
    {
        holder.getView<CheckedTextView>(R.id.tv_name).let {
            it.text=item.name
            it.isChecked=item.isChecked
        }

        // Both branches are needed because holders are recycled: a holder that was last would
        // otherwise keep its divider hidden when reused at another position.
        if (holder.layoutPosition==itemCount-1)
        {
            holder.setVisible(R.id.view_line,false)
        }else
        {
            holder.setVisible(R.id.view_line,true)
        }
    }
}
