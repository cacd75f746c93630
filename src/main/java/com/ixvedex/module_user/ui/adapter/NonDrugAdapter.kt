/*
 * Binds non-drug records to swipeable rows showing the pharmacy and user names from Constant and
 * the item's disease and content. A null canSwipe keeps the layout's swipe setting. resetStatus
 * closes any swipe state left on a recycled row. Nothing is set when data binding is null.
 */
package com.ixvedex.module_user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserNonDrugItem
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserItemNonDrugBinding

class NonDrugAdapter(data: MutableList<UserNonDrugItem>?, private val canSwipe: Boolean? = true) :
    BaseQuickAdapter<UserNonDrugItem, BaseDataBindingHolder<UserItemNonDrugBinding>>(R.layout.user_item_non_drug,data) {

    override fun convert(holder: BaseDataBindingHolder<UserItemNonDrugBinding>, item: UserNonDrugItem) {

        val binding = holder.dataBinding
        binding?.let {
            canSwipe?.let { swipe -> it.es.setCanLeftSwipe(swipe) }
            it.es.resetStatus()
            holder.setText(R.id.tv_shop_name, Constant.pharmac)
            holder.setText(R.id.tv_name, Constant.userName)
            holder.setText(R.id.tv_sick, item.disease)
            holder.setText(R.id.tv_category, item.content)
        }
    }


}
