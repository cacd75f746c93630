/*
 * Binds the DrugItem rows of a custom plan, reading nearly every shown value from item.details.
 * Two layout variables are fed into the data binding: the adapter-wide isMainMedicine flag and
 * whether the row is the last one. The same flag decides whether the category label shows the
 * herbal or the function text. Tapping the cover opens the drug description screen through ARouter
 * with the drug's id. Badge, conflict icon, commission, margin and grade handling follow the
 * item's flags and values in the same way on every bind.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.DrugItem
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyItemCustomPlanBinding

import java.util.Locale

/**
 * 说明：自定义方案的适配器
 */
class CustomPlanItemAdapter(data: MutableList<DrugItem>?) :
    BaseQuickAdapter<DrugItem, BaseDataBindingHolder<OnekeyItemCustomPlanBinding>>
        (R.layout.onekey_item_custom_plan, data) {


    /**
     * One value for all rows, starting false; it changes only through setIsMainMedicine.
     */
    private var isMainMedicine = false

    fun setIsMainMedicine(isMainMedicine: Boolean) {
        this.isMainMedicine = isMainMedicine
        // Every row is rebound, so the category text and the binding variable switch together
        // across the whole list.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<OnekeyItemCustomPlanBinding>,
        item: DrugItem,
    ) {
        val binding: OnekeyItemCustomPlanBinding? = holder.dataBinding
        if (binding != null) {
            binding.isMainMedicine = isMainMedicine
            // This is true only for the final position, for example layoutPosition 4 when there
            // are 5 items. It is computed at bind time, so it changes only when the row is bound
            // again.
            binding.isLastPos = holder.layoutPosition == itemCount - 1

            holder.setText(R.id.tv_medicine_name, item.details.nickname)
                .setText(R.id.tv_medicine_num, item.details.specifications)
                .setText(R.id.tv_medicine_price, "¥ " + item.details.sales.toString())

            // A leading slash is kept and otherwise one is inserted, so both forms give the same
            // URL.
            if (item.details.encasement.startsWith('/')) {
                Glide.with(context)
                    .load("http://app.example"+ item.details.encasement)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            } else {
                Glide.with(context).load("http://app.example/"+ item.details.encasement)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            }

            // setOnClickListener replaces the listener from the previous bind, so a tap always
            // routes with the id of the item currently shown in the row.
            holder.getView<ImageView>(R.id.img_cover).setOnClickListener {
                Constant.userId = Constant.userId
                ARouter.getInstance().build("/knowledgeAct/DescBookAct")
                    .withInt("drugId", item.details.id).navigation()
            }

            // In main-medicine mode the category label shows item.herbal, which sits on the
            // DrugItem itself rather than on details.
            if(isMainMedicine) {
                holder.setText(R.id.tv_medicine_category, item.herbal)
            } else {
                holder.setText(R.id.tv_medicine_category, item.details.function)
            }

            if (item.details.pharmacy_prompt) {
                holder.setGone(R.id.tv_recommend, false)
            } else {
                holder.setGone(R.id.tv_recommend, true)
            }

            if (item.details.push_prompt) {
                holder.setGone(R.id.tv_promotion, false)
            } else {
                holder.setGone(R.id.tv_promotion, true)
            }

            if (item.details.near_prompt) {
                holder.setGone(R.id.tv_near_expiry, false)
            } else {
                holder.setGone(R.id.tv_near_expiry, true)
            }

            // The conflict icon is shown only while details.conflict is true.
            if (!item.details.conflict) {
                holder.setGone(R.id.img_conflict, true)
            } else {
                holder.setGone(R.id.img_conflict, false)
            }

            //佣金比例
            holder.setText(R.id.tv_commission, item.details.commission.toString())
                .setGone(R.id.tv_commission, item.details.commission == null || item.details.commission == 0f)
            //毛利
            val grossProfit = item.details.sales - item.details.purchase
            // The margin is details.sales minus details.purchase to two decimals, for example 20.0
            // minus 12.25 gives "*7.75". It is hidden when purchase is 0f. Commission is hidden
            // when null or 0f, and grade is upper-cased and hidden when null or blank.
            holder.setText(R.id.tv_maoli, "*"+NumberUtils.format(grossProfit, 2))
                .setGone(R.id.tv_maoli, item.details.purchase == 0f)
            //等级
            holder.setText(R.id.tv_grade, item.details.grade?.uppercase(Locale.ROOT)).setGone(
                R.id.tv_grade,
                item.details.grade == null || item.details.grade!!.isBlank()
            )
        }

    }
}
