/*
 * Binds AdapterItem pages of a banner to a data-binding layout that shows each item's content and
 * a collect toggle. A caller registers a callback with confirm, and the toggle's click handler
 * calls it with the page position. setShowCollect1 changes the shared showCollect flag and rebinds
 * every page so the toggle's visibility follows it.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.AdapterItem
import com.ixvedex.module_onekey.databinding.OnekeyItemCollectPlanBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick

class CollectPlanAdapter : BaseBannerAdapter<AdapterItem>() {

    var showCollect = true

    /**
     * Defaults to a no-op, so clicks before confirm is called do nothing.
     */
    private var listener: (position: Int) -> Unit = {}

    fun confirm(e: (position: Int) -> Unit) {
        listener = e
    }

    override fun bindData(
        holder: BaseViewHolder<AdapterItem>,
        data: AdapterItem,
        position: Int,
        pageSize: Int
    ) {
        val binding: OnekeyItemCollectPlanBannerBinding? =
            DataBindingUtil.bind(holder.itemView)
        binding?.apply {
            holder.setText(R.id.tv_sick_name,data.content)
            tvCollect.isChecked = data.collect
            tvCollect.text = if (tvCollect.isChecked) "已收藏" else "收藏"

            tvCollect.isChecked = true
            tvCollect.text ="已收藏"
            if (showCollect) tvCollect.visibility = View.VISIBLE else tvCollect.visibility = View.GONE

            // Calls the callback only from the unchecked state, after checking the toggle, so more
            // taps on the same page don't call it again.
            tvCollect.onClick {
                if (!tvCollect.isChecked){
                    tvCollect.isChecked= true
                    tvCollect.text ="已收藏"
                    listener(position)
                }
            }
        }
    }

    fun setShowCollect1(show:Boolean) {
        showCollect = show
        // Rebinding is needed because showCollect is read only in bindData.
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.onekey_item_collect_plan_banner
    }
}
