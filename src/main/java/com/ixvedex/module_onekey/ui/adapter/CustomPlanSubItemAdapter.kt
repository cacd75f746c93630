/*
 * Binds OnekeyDrugDetailItem rows for the expanded page of a custom plan entry, using the same row
 * layout as CustomPlanItemAdapter but reading fields directly from each item. isMainMedicine is
 * fixed when the adapter is constructed and cannot be changed afterwards. It is passed to the
 * binding and picks the herbal or function category text. The recommend badge here depends on two
 * flags. Tapping the cover routes to the drug description screen with the item's id.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.OnekeyDrugDetailItem
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyItemCustomPlanBinding

import java.util.Locale

/**
 * 说明：自定义必须药物、必须中草药、非必须药物条目展开页面的适配器
 */
class CustomPlanSubItemAdapter(data: MutableList<OnekeyDrugDetailItem>?, private val isMainMedicine: Boolean) :
    BaseQuickAdapter<OnekeyDrugDetailItem, BaseDataBindingHolder<OnekeyItemCustomPlanBinding>>
        (R.layout.onekey_item_custom_plan, data) {

    override fun convert(
        holder: BaseDataBindingHolder<OnekeyItemCustomPlanBinding>,
        item: OnekeyDrugDetailItem,
    ) {
        val binding: OnekeyItemCustomPlanBinding? = holder.dataBinding
        if (binding != null) {
            // The constructor value is pushed into every row, so all rows share one mode for the
            // adapter's lifetime.
            binding.isMainMedicine = isMainMedicine
            // This is true only when the row is bound at the last position, for example 2 with
            // three items.
            binding.isLastPos = holder.layoutPosition == itemCount - 1

            holder.setText(R.id.tv_medicine_name, item.nickname)
                .setText(R.id.tv_medicine_num, item.specifications)
                .setText(R.id.tv_medicine_price, "¥ " + item.sales.toString())

            // A leading slash is kept and otherwise one is inserted before the path.
            if (item.encasement.startsWith('/')) {
                Glide.with(context)
                    .load("http://app.example"+ item.encasement)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            } else {
                Glide.with(context).load("http://app.example/"+ item.encasement)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            }

            // Each bind replaces the previous listener, so the tap routes with the current item's
            // id through the "drugId" extra.
            holder.getView<ImageView>(R.id.img_cover).setOnClickListener {
                Constant.userId = Constant.userId
                ARouter.getInstance().build("/knowledgeAct/DescBookAct")
                    .withInt("drugId", item.id).navigation()
            }

            // The herbal text is shown for main medicines, and the function text otherwise.
            if(isMainMedicine) {
                holder.setText(R.id.tv_medicine_category, item.herbal)
            } else {
                holder.setText(R.id.tv_medicine_category, item.function)
            }

            // The recommend badge is visible when either manufacture_prompt or pharmacy_prompt is
            // true, and hidden only when both are false.
            if (item.manufacture_prompt || item.pharmacy_prompt) {
                holder.setGone(R.id.tv_recommend, false)
            } else {
                holder.setGone(R.id.tv_recommend, true)
            }

            if (item.push_prompt) {
                holder.setGone(R.id.tv_promotion, false)
            } else {
                holder.setGone(R.id.tv_promotion, true)
            }

            if (item.near_prompt) {
                holder.setGone(R.id.tv_near_expiry, false)
            } else {
                holder.setGone(R.id.tv_near_expiry, true)
            }

            // The conflict icon is visible only for items whose conflict flag is true.
            if (!item.conflict) {
                holder.setGone(R.id.img_conflict, true)
            } else {
                holder.setGone(R.id.img_conflict, false)
            }

            //佣金比例
            holder.setText(R.id.tv_commission, item.commission.toString())
                .setGone(R.id.tv_commission, item.commission == null || item.commission == 0f)
            //毛利
            val grossProfit = item.sales - item.purchase
            // The margin is sales minus purchase to two decimals, for example 8.0 minus 5.5 gives
            // "*2.50". It is hidden when purchase is 0f, while commission and grade are hidden
            // when null or zero, or null or blank.
            holder.setText(R.id.tv_maoli, "*"+NumberUtils.format(grossProfit, 2))
                .setGone(R.id.tv_maoli, item.purchase == 0f)
            //等级
            holder.setText(R.id.tv_grade, item.grade?.uppercase(Locale.ROOT)).setGone(
                R.id.tv_grade,
                item.grade == null || item.grade!!.isBlank()
            )
        }

    }
}
