/*
 * Binds each EssentialItem to one medicine row, showing its name, specification, price, cover
 * image, badges and margin figures. setIsMainMedicine switches between two category modes and
 * redraws every row. On each bind, convert reads those flags and also copies them into the row
 * binding. Nearly every shown value comes from the item's drugs.details object, and tapping the
 * cover opens a drug description screen with the drug id.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.EssentialItem
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyItemMedicinePlanBinding

class MedicinePlanAdapter(data: MutableList<EssentialItem>?) :
    BaseQuickAdapter<EssentialItem, BaseDataBindingHolder<OnekeyItemMedicinePlanBinding>>(
        R.layout.onekey_item_medicine_plan, data
    ) {

    /**
     * Together with isShowCategory, this picks how convert fills the category area; change it
     * through setIsMainMedicine so bound rows are refreshed.
     */
    private var isMainMedicine = false
    private var isShowCategory = true

    fun setIsMainMedicine(isMainMedicine: Boolean, isShowCategory: Boolean) {
        this.isMainMedicine = isMainMedicine
        this.isShowCategory = isShowCategory
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<OnekeyItemMedicinePlanBinding>, item: EssentialItem) {
        val binding = holder.dataBinding
        binding?.apply {
            isMainMedicine = this@MedicinePlanAdapter.isMainMedicine
            isShowCategory = this@MedicinePlanAdapter.isShowCategory
            // True only for the row at the last adapter position, e.g. position 4 when there are 5
            // items.
            isLastPos = holder.layoutPosition == itemCount - 1
            val details = item.drugs.details
            holder.setText(R.id.tv_medicine_name, details.nickname)
                .setText(R.id.tv_medicine_num, details.specifications)
                .setText(R.id.tv_medicine_price, "¥ ${details.sales}")

            // Paths that start with '/' are appended to the fixed host as they are, and others get
            // a '/' inserted, so "img/a.png" and "/img/a.png" both end up with a single slash.
            if (details.encasement.startsWith('/')){
                Glide.with(context)
                    .load("http://app.medplan.example${details.encasement}")
                    .into(holder.getView(R.id.img_cover))
            }else{
                Glide.with(context)
                    .load("http://app.medplan.example/${details.encasement}")
                    .into(holder.getView(R.id.img_cover))
            }

            holder.getView<ImageView>(R.id.img_cover).setOnClickListener {
                Constant.userId = Constant.userId
                ARouter.getInstance().build("/knowledgeAct/DescBookAct")
                    .withInt("drugId", details.id)
                    .navigation()
            }

            // In main-medicine mode the row either shows the herbal text or, with categories
            // hidden, disables the tab for the item's own kind; otherwise the category text is the
            // drug's function.
            if (this@MedicinePlanAdapter.isMainMedicine) {
                if (this@MedicinePlanAdapter.isShowCategory) {
                    holder.setText(R.id.tv_medicine_category, item.drugs.herbal)
                }else{
                    // Items whose herbal value equals 中药 disable the Chinese tab, and any other
                    // value disables the Western tab.
                    if (item.drugs.herbal == "中药"){
                        holder.setEnabled(R.id.tv_chinese_medicine, false)
                        holder.setEnabled(R.id.tv_west_medicine, true)
                    }else{
                        holder.setEnabled(R.id.tv_west_medicine, false)
                        holder.setEnabled(R.id.tv_chinese_medicine, true)
                    }
                }
            } else {
                holder.setText(R.id.tv_medicine_category, item.drugs.details.function)
            }

            // Each prompt flag shows its badge when true and hides it when false.
            if (details.pharmacy_prompt) {
                holder.setGone(R.id.tv_recommend, false)
            }else{
                holder.setGone(R.id.tv_recommend, true)
            }

            if (details.push_prompt) {
                holder.setGone(R.id.tv_promotion, false)
            }else{
                holder.setGone(R.id.tv_promotion, true)
            }

            if (details.near_prompt) {
                holder.setGone(R.id.tv_near_expiry, false)
            }else{
                holder.setGone(R.id.tv_near_expiry, true)
            }

            if (!item.conflict) {
                holder.setGone(R.id.img_conflict, true)
            }else{
                holder.setGone(R.id.img_conflict, false)
            }

            // A null commission still sets the text, but the view is hidden when the commission is
            // null or zero.
            holder.setText(R.id.tv_commission, item.drugs.details.commission.toString())
                .setGone(R.id.tv_commission, item.drugs.details.commission == null || item.drugs.details.commission == 0f)
            // Gross margin is sales minus purchase, shown with two decimals: sales 12.5 and
            // purchase 8.0 give "*4.50". The margin is hidden when purchase is 0.
            val mao = item.drugs.details.sales - item.drugs.details.purchase
            holder.setText(R.id.tv_maoli, "*${NumberUtils.format(mao, 2)}")
                .setGone(R.id.tv_maoli, item.drugs.details.purchase == 0f)
            // Grade is shown upper-cased and hidden when it is null or blank.
            holder.setText(R.id.tv_grade, item.drugs.details.grade?.uppercase())
                .setGone(R.id.tv_grade, item.drugs.details.grade.isNullOrBlank())
        }
    }
}
