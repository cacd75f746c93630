/*
 * Shows AdapterItem pages in a banner, each with its content text and a collect toggle whose state
 * and label follow the item's collect flag. Tapping an unchecked toggle checks it and passes the
 * page position to the callback set through confirm. The toggle's visibility follows showCollect.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.AdapterItem
import com.ixvedex.module_medicine.databinding.MedicineItemCollectPlanBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick

class CollectPlanAdapter: BaseBannerAdapter<AdapterItem>() {

    // 是否显示收藏按钮
    var showCollect = true
    /**
     * Starts as a no-op, so taps before confirm is called report nothing.
     */
    private var listener: (Int) -> Unit = {}

    override fun bindData(holder: BaseViewHolder<AdapterItem>, data: AdapterItem, position: Int, pageSize: Int) {
        DataBindingUtil.bind<MedicineItemCollectPlanBannerBinding>(holder.itemView)?.let {
            holder.setText(R.id.tv_sick_name, data.content)

            with(it.tvCollect) {
                this.isChecked = data.collect
                if (data.collect) {
                    text = "已收藏"
                } else {
                    text = "收藏"
                }

                if (showCollect) {
                    visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the toggle's space, so the page layout does not shift.
                    visibility = View.INVISIBLE
                }

                onClick {
                    // Taps on a checked toggle are ignored, so the callback fires at most once
                    // until the page is rebound.
                    if (!isChecked) {
                        isChecked = true
                        text = "已收藏"
                        listener.invoke(position)
                    }
                }
            }
        }
    }

    fun setShowCollect1(show: Boolean) {
        showCollect = show
        // Rebinds every page so the new visibility reaches pages already shown.
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.medicine_item_collect_plan_banner

    fun confirm(e: (Int) -> Unit) {
        // Replaces any earlier callback, so only the latest one receives positions.
        listener = e
    }
}
