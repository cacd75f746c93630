package com.ixvedex.yyb.ui.adapter

import com.aries.ui.view.radius.RadiusEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.yyb.R

/**
 * One input row per symptom. The item only supplies the hint; the activity reads the typed text
 * back through getViewByPosition(position, R.id.edt_name).
 */
class CustomMedicineAddSymptomAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_custom_medicine_add_symptom, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusEditText>(R.id.edt_name).hint = item
    }
}
