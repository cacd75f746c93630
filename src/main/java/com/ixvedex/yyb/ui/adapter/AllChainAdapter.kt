/*
 * Shows a two-level list in which each AllChainEntity picks its row kind by itemType. Type-1 rows
 * show the entity's name as a heading. Type-2 rows host a nested list of that entity's
 * other_staffs, shown through a StatisticsMemberAdapter.
 */
package com.ixvedex.yyb.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.AllChainEntity

class AllChainAdapter(data: MutableList<AllChainEntity>?) :
    BaseMultiItemQuickAdapter<AllChainEntity, BaseViewHolder>(data) {

    private var shopName: String? = null

    init {
        // Type codes 1 and 2 here are the same values that convert switches on.
        addItemType(1, R.layout.user_item_all_chain_head)
        addItemType(2, R.layout.user_item_all_chain_body)
    }

    fun setShopName(shopName: String) {
        this.shopName = shopName
    }

    override fun convert(holder: BaseViewHolder, item: AllChainEntity) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tv_head, item.name)
            }
            2 -> {
                val mRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
                // A new child adapter is built on every bind, so a recycled row shows only this
                // entity's staff. The second argument is passed as true.
                val v = StatisticsMemberAdapter(null,true)
                v.setShopName(item.name)
                mRecyclerView.adapter = v
                v.setList(item.other_staffs)
            }
        }
    }
}
