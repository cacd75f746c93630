/*
 * Binds one replacement-medicine row in a BaseQuickAdapter list. The cover image is loaded with
 * Glide from the item's avatar path. The three prompt flags show or hide their badges, the
 * selected flag picks the row background, and the commission, margin and grade labels appear only
 * when they hold a meaningful value.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartChangedItem
import com.ixvedex.module_medicine.databinding.MedicineItemChangeMedicineBinding

/**
ChangeMedicineAdapter

@description: 替换药品
 */
class ChangeMedicineAdapter(data: MutableList<SmartChangedItem>?):
    BaseQuickAdapter<SmartChangedItem,BaseDataBindingHolder<MedicineItemChangeMedicineBinding>>(R.layout.medicine_item_change_medicine,data) {
    /**
     * BaseQuickAdapter calls this for each row it binds, so every view state must be set on both
     * branches because views are reused.
     */
    override fun convert(holder: BaseDataBindingHolder<MedicineItemChangeMedicineBinding>, item: SmartChangedItem) {
        val binding = holder.dataBinding
        // Nothing is bound when the holder has no data binding.
        binding?.let {
            holder.setText(R.id.tv_medicine_name,item.name)
                .setText(R.id.tv_price, "¥ ${item.sales}")

            // A leading '/' is appended directly; otherwise one is inserted, so the host is always
            // followed by exactly one slash.
            if (item.avatar.startsWith('/')) {
                Glide.with(context)
                    .load("http://app.example${item.avatar}")
                    .into(holder.getView<ImageView>(R.id.img_cover))
            } else {
                Glide.with(context)
                    .load("http://app.example/${item.avatar}")
                    .into(holder.getView<ImageView>(R.id.img_cover))
            }

            // setGone(id, true) hides the view, so each badge is visible only when its flag is
            // true.
            if (item.pharmacy_prompt) holder.setGone(R.id.tv_recommend, false)
            else holder.setGone(R.id.tv_recommend, true)
            if (item.push_prompt) holder.setGone(R.id.tv_promotion, false)
            else holder.setGone(R.id.tv_promotion, true)

            if (item.near_prompt) holder.setGone(R.id.tv_near_expiry, false)
            else holder.setGone(R.id.tv_near_expiry, true)

            if (item.selected) { //选中
                holder.setBackgroundColor(R.id.lin_root, ContextCompat.getColor(context, R.color.onekey_change_item_select))
            }
            else  holder.setBackgroundColor(R.id.lin_root, ContextCompat.getColor(context, R.color.white))

            // A null commission would display as "null", but the label is hidden for null and for
            // exactly 0.
            val commission = item.commission //佣金
            //佣金
            holder.setText(R.id.tv_commission, commission.toString())
                .setGone(R.id.tv_commission,   commission == null || commission == 0.0F)
            //毛利
            val maoliF = item.sales - item.purchase
            // The margin is sales minus purchase, so 12.5 − 8.0 is shown as "*4.50"; the label is
            // hidden when purchase is exactly 0.
            holder.setText(R.id.tv_maoli, "*${NumberUtils.format(maoliF, 2)}")
                .setGone(R.id.tv_maoli, item.purchase == 0f)
            //评分
            holder.setText(R.id.tv_grade,   item.grade?.uppercase())
                .setGone(R.id.tv_grade, item.grade==null || item.grade.isNullOrBlank())

        }

    }
}
