/*
 * Lists pharmacies as rows that show only each pharmacy's name, using the data-binding chain
 * statistics item layout.
 */
package com.ixvedex.yyb.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.library_common.mvvm.bean.UserPharmacyBean
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserItemStatisticsChainDataBinding

class StatisticsChainSearchAdapter(data:MutableList<UserPharmacyBean>?) : BaseQuickAdapter<UserPharmacyBean, BaseDataBindingHolder<UserItemStatisticsChainDataBinding>>(R.layout.user_item_statistics_chain_data,data) {
    override fun convert(holder: BaseDataBindingHolder<UserItemStatisticsChainDataBinding>, item: UserPharmacyBean) {
        val binding = holder.dataBinding
        // The name is set only when the holder has a binding; otherwise the row is left unchanged.
        if (binding != null) {
            holder.setText(R.id.tv_shop_name,item.name)
        }
    }
}
