/*
 * Shows each pharmacy's name in a chain statistics row through data binding. No text is set when
 * the holder has no binding.
 */
package com.ixvedex.module_user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserPharmacyBean
import com.ixvedex.module_user.databinding.UserItemStatisticsChainDataBinding

/**
 * @Description 统计数据-连锁
 */
class StatisticsChainAdapter(data: MutableList<UserPharmacyBean>?) :
    BaseQuickAdapter<UserPharmacyBean, BaseDataBindingHolder<UserItemStatisticsChainDataBinding>>(R.layout.user_item_statistics_chain_data,data) {

    /**
     * The binding is only checked for null; the name is written with holder.setText.
     */
    override fun convert(holder: BaseDataBindingHolder<UserItemStatisticsChainDataBinding>, item: UserPharmacyBean) {
        val binding = holder.dataBinding
        binding?.let {
            holder.setText(R.id.tv_shop_name,item.name)
        }
    }
}
