/*
 * Binds each UserStatisticItem into one row of a statistics list, writing the staff name, two
 * score totals and three counts as text. BaseQuickAdapter calls convert for each row it shows, and
 * convert reads only that item, so rows keep no state of their own.
 */
package com.ixvedex.module_user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserStatisticItem
import com.ixvedex.module_user.databinding.UserItemStatisticsMemberDataBinding

class StatisticsMemberAdapter(data: MutableList<UserStatisticItem>?) : BaseQuickAdapter<UserStatisticItem, BaseDataBindingHolder<UserItemStatisticsMemberDataBinding>>(
    R.layout.user_item_statistics_member_data, data) {

    override fun convert(holder: BaseDataBindingHolder<UserItemStatisticsMemberDataBinding>, item: UserStatisticItem) {
        // Text is set only when the row's data binding exists; with a null binding the row keeps
        // whatever text it already had.
        holder.dataBinding?.let {
            holder.setText(R.id.tv_name, item.staff_name)
            // This sums the four score fields without a month suffix, so 1 + 2 + 3 + 4 shows "10".
            // The next line sums the four _month fields the same way.
            holder.setText(R.id.tv_today_integral, (item.score_disease + item.score_disease_symptom + item.score_onekey + item.score_symptom).toString())
            holder.setText(R.id.tv_total_integral, (item.score_disease_month + item.score_disease_symptom_month + item.score_onekey_month + item.score_symptom_month).toString())
            holder.setText(R.id.tv_collect_num, item.quantitiy_recipes.toString())
            holder.setText(R.id.tv_custom_num, item.quantity_recipe_diys.toString())
            holder.setText(R.id.tv_non_drug_num, item.quantity_no_drugs.toString())
        }
    }
    
}
