/*
 * Binds SmartDrugDetailItem rows into the medicine_item_custom_plan data-binding layout. Each call
 * to convert fills the name, specification, price, cover image and category text, sets up several
 * badges, and makes the cover open a detail route. The isMainMedicine flag is fixed at
 * construction; it is passed to the binding and also chooses which item field fills the category
 * text. Each badge's visibility is set from one item field on every bind, so a recycled holder
 * never keeps the previous row's state.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartDrugDetailItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineItemCustomPlanBinding

class CustomPlanSubItemAdapter(data: MutableList<SmartDrugDetailItem>?,private val isMainMedicine:Boolean) :
    BaseQuickAdapter<SmartDrugDetailItem, BaseDataBindingHolder<MedicineItemCustomPlanBinding>>(R.layout.medicine_item_custom_plan,data)
{
    override fun convert(holder: BaseDataBindingHolder<MedicineItemCustomPlanBinding>, item: SmartDrugDetailItem)
    {
        val binding=holder.dataBinding
        binding?.isMainMedicine=isMainMedicine
        // This is true only for the final row, for example position 4 when itemCount is 5; the
        // layout reads it through the binding.
        binding?.isLastPos=holder.layoutPosition ==itemCount-1

        holder.setText(R.id.tv_medicine_name,item.nickname)
        holder.setText(R.id.tv_medicine_num,item.specifications)
        holder.setText(R.id.tv_medicine_price,"¥ "+item.sales)

        // When encasement starts with a slash it is joined straight onto the host prefix;
        // otherwise a slash is added. So "/img/a.png" and "img/a.png" load the same address.
        if (item.encasement.startsWith("/"))
        {
            Glide.with(context)
                .load("http://assets.example"+item.encasement)
                .into(holder.getView(R.id.img_cover))
        }else
        {
            Glide.with(context)
                .load("http://assets.example/"+item.encasement)
                .into(holder.getView(R.id.img_cover))
        }

        holder.getView<ImageView>(R.id.img_cover).setOnClickListener {
            Constant.userId=Constant.userId
            ARouter.getInstance().build("/knowledgeAct/DescBookAct").run {
                withInt("drugId",item.id)
            }.navigation()
        }


        if (isMainMedicine)
        {
            holder.setText(R.id.tv_medicine_category,item.herbal)
        }else
        {
            holder.setText(R.id.tv_medicine_category,item.function)
        }

        if (item.pharmacy_prompt)
        {
            holder.setGone(R.id.tv_recommend,false)
        }else
        {
            holder.setGone(R.id.tv_recommend,true)
        }

        if (item.push_prompt)
        {
            holder.setGone(R.id.tv_promotion,false)
        }else
        {
            holder.setGone(R.id.tv_promotion,true)
        }

        if (item.near_prompt)
        {
            holder.setGone(R.id.tv_near_expiry,false)
        }else
        {
            holder.setGone(R.id.tv_near_expiry,true)
        }

        if (!item.conflict)
        {
            holder.setGone(R.id.img_conflict,true)
        }else
        {
            holder.setGone(R.id.img_conflict,false)
        }

        // A null commission produces the text "null", but the view is then gone, just as it is for
        // 0.
        holder.setText(R.id.tv_commission,item.commission.toString())
            .setGone(R.id.tv_commission,item.commission==null|| item.commission==0f)

        // The margin is the sale price minus the purchase price, so sales 12.5 and purchase 8.0
        // show "*4.50". The view is hidden when purchase is 0, not when the margin itself is 0.
        val maoli:Float=item.sales-item.purchase
        holder.setText(R.id.tv_maoli,"*"+NumberUtils.format(maoli,2))
            .setGone(R.id.tv_maoli,item.purchase==0f)
        holder.setText(R.id.tv_grade,item.grade?.uppercase())
            .setGone(R.id.tv_grade,item.grade.isNullOrBlank())
    }
}
