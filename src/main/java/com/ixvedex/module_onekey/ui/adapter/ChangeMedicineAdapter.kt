/*
 * Fills one row of the change-medicine list from a ChangedItem each time BaseQuickAdapter binds
 * it. It sets the name and price, loads the cover image with Glide from a server path, and shows
 * or hides three badges from the item's prompt flags. It highlights the row when the item is
 * marked selected, and shows commission, gross margin and grade labels that are hidden when they
 * have nothing to show. The adapter keeps no state of its own, so a selection change appears only
 * after the caller updates item.selected and notifies the adapter.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.ChangedItem
import com.ixvedex.module_onekey.databinding.OnekeyItemChangeMedicineBinding

import java.util.Locale

/**
 * 说明：更换药品的适配器
 */
class ChangeMedicineAdapter(data: MutableList<ChangedItem>?) :
    BaseQuickAdapter<ChangedItem, BaseDataBindingHolder<OnekeyItemChangeMedicineBinding>>
        (R.layout.onekey_item_change_medicine, data) {


    override fun convert(
        holder: BaseDataBindingHolder<OnekeyItemChangeMedicineBinding>,
        item: ChangedItem,
    ) {
        // The binding is nullable, and when it is null none of the row's views are set.
        val binding: OnekeyItemChangeMedicineBinding? = holder.dataBinding
        if (binding != null) {
            // Unlike the margin below, the price is written with plain toString and not rounded to
            // two places.
            holder.setText(R.id.tv_medicine_name, item.name)
                .setText(R.id.tv_price, "¥ " + item.sales.toString())

            // A leading slash is kept as is and otherwise one is inserted, so "/a.png" and "a.png"
            // load the same URL.
            if (item.avatar.startsWith('/')) {
                Glide.with(context)
                    .load("http://app.example"+item.avatar)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            } else {
                Glide.with(context).load("http://app.example/"+item.avatar)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            }

            // setGone with true hides the view, so each of the three badges is visible only while
            // its flag is true.
            if (item.pharmacy_prompt) {
                holder.setGone(R.id.tv_recommend, false)
            } else {
                holder.setGone(R.id.tv_recommend, true)
            }

            if(item.push_prompt) {
                holder.setGone(R.id.tv_promotion, false)
            } else {
                holder.setGone(R.id.tv_promotion, true)
            }

            if(item.near_prompt) {
                holder.setGone(R.id.tv_near_expiry, false)
            } else {
                holder.setGone(R.id.tv_near_expiry, true)
            }

            //判断是否选中
            if (item.selected) {
                // Both branches set a background, so a recycled row never keeps the highlight from
                // an item it showed before.
                holder.setBackgroundResource(R.id.lin_root, R.color.onekey_change_item_select)
            } else {
                holder.setBackgroundResource(R.id.lin_root, R.color.white)
            }

            //佣金比例
            holder.setText(R.id.tv_commission, item.commission.toString())
                .setGone(R.id.tv_commission, item.commission == null || item.commission == 0f)
            //毛利
            val grossProfit = item.sales - item.purchase
            // The margin is sales minus purchase shown to two decimals after a "*", for example
            // 10.0 minus 7.5 gives "*2.50". It is hidden when purchase is exactly 0f. The
            // commission above is hidden when null or 0f, so its "null" text is never visible, and
            // the grade is upper-cased with Locale.ROOT and hidden when null or blank.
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
