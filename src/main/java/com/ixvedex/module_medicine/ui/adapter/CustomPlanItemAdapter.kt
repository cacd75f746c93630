/*
 * Binds one drug row of a custom plan from SmartDrugItem.details. The adapter-wide isMainMedicine
 * flag goes into each row's binding along with whether the row is last, and it chooses between the
 * herbal text and the function text for the category label. Tapping the cover opens the drug
 * description route through ARouter with the drug id. The badge, commission, margin and grade
 * rules match those of the replacement-medicine rows.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineItemCustomPlanBinding

/**
CustomPlanItemAdapter

@description: 自定义方案-药品
 */
class CustomPlanItemAdapter(data: MutableList<SmartDrugItem>?) :
    BaseQuickAdapter<SmartDrugItem, BaseDataBindingHolder<MedicineItemCustomPlanBinding>>(
        R.layout.medicine_item_custom_plan,
        data
    ) {

    /**
     * Shared by every row; it defaults to false until setIsMainMedicine is called.
     */
    private var isMainMedicine = false

    /**
     * Rebinds all rows so that both the binding variable and the category text pick up the new
     * mode.
     */
    fun setIsMainMedicine(isMainMedicine: Boolean) {
        this.isMainMedicine = isMainMedicine
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<MedicineItemCustomPlanBinding>,
        item: SmartDrugItem
    ) {
        val binding = holder.dataBinding
        binding?.let {
            it.isMainMedicine = isMainMedicine
            // Worked out at bind time: with 4 items, only position 3 is marked as last.
            it.isLastPos = holder.layoutPosition == itemCount - 1
            holder.setText(R.id.tv_medicine_name, item.details.nickname)
                .setText(R.id.tv_medicine_num, item.details.specifications)
                .setText(R.id.tv_medicine_price, "¥ ${item.details.sales}")

            // The slash is handled the same way as for the avatar image.
            if (item.details.encasement.startsWith('/')) {
                Glide.with(context)
                    .load("http://app.example${item.details.encasement}")
                    .into(holder.getView<ImageView>(R.id.img_cover))
            } else {
                Glide.with(context)
                    .load("http://app.example/${item.details.encasement}")
                    .into(holder.getView<ImageView>(R.id.img_cover))
            }
            // The listener is set again on each bind so that it captures the item now shown in
            // this reused view.
            holder.getView<ImageView>(R.id.img_cover).setOnClickListener {
                Constant.userId = Constant.userId
                ARouter.getInstance().build("/knowledgeAct/DescBookAct")
                    .withInt("drugId", item.details.id)
                    .navigation()
            }

            // Main-medicine rows show the herbal text; the others show the drug's function.
            if (isMainMedicine) {
                holder.setText(R.id.tv_medicine_category, item.herbal)
            } else {
                holder.setText(R.id.tv_medicine_category, item.details.function)
            }

            if (item.details.pharmacy_prompt) holder.setGone(R.id.tv_recommend, false)
            else holder.setGone(R.id.tv_recommend, true)
            if (item.details.push_prompt) holder.setGone(R.id.tv_promotion, false)
            else holder.setGone(R.id.tv_promotion, true)
            if (item.details.near_prompt) holder.setGone(R.id.tv_near_expiry, false)
            else holder.setGone(R.id.tv_near_expiry, true)
            //相克
            if (!item.details.conflict) holder.setGone(R.id.img_conflict,true)
            else  holder.setGone(R.id.img_conflict,false)

            // The label is hidden when the commission is null or exactly 0, so a "null" string
            // never shows.
            val commission = item.details.commission //佣金
            //佣金
            holder.setText(R.id.tv_commission, commission.toString())
                .setGone(R.id.tv_commission,   commission == null || commission == 0.0F)
            //毛利
            val maoliF = item.details.sales - item.details.purchase
            // Shows sales minus purchase with two decimals, prefixed with "*", and hides it when
            // purchase is exactly 0.
            holder.setText(R.id.tv_maoli, "*${NumberUtils.format(maoliF, 2)}")
                .setGone(R.id.tv_maoli, item.details.purchase == 0f)
            //评分
            holder.setText(R.id.tv_grade,   item.details.grade?.uppercase())
                .setGone(R.id.tv_grade, item.details.grade==null || item.details.grade.isNullOrBlank())

        }
    }
}
