/*
 * Binds SmartEssentialItem rows into the medicine_item_medicine_plan layout. Drug data comes from
 * item.drugs.details, the herbal category from item.drugs, and the conflict flag from the item
 * itself. Two display flags held in the adapter drive both the binding and the category area.
 * setIsMainMedicine changes both flags and redraws every row, so modes switch for the whole list
 * at once. Each call to convert sets every badge's visibility from its field, so recycled holders
 * carry nothing over.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartEssentialItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineItemMedicinePlanBinding

class MedicinePlanAdapter(data: MutableList<SmartEssentialItem>?) : BaseQuickAdapter<SmartEssentialItem, BaseDataBindingHolder<MedicineItemMedicinePlanBinding>>(R.layout.medicine_item_medicine_plan,data)
{
    /**
     * The flags start as not main and showing category, so rows show the function text until
     * setIsMainMedicine is called.
     */
    private var isMainMedicine=false
    private var isShowCategory=true

    fun setIsMainMedicine(isMainMedicine: Boolean,isShowCategory:Boolean)
    {
        this.isMainMedicine=isMainMedicine
        this.isShowCategory=isShowCategory
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<MedicineItemMedicinePlanBinding>, item: SmartEssentialItem)
    {
        val binding=holder.dataBinding
        binding?.isMainMedicine=isMainMedicine
        binding?.isShowCategory=isShowCategory

        // Lets the layout treat the final row differently, for example position 2 when there are 3
        // rows.
        binding?.isLastPos=holder.layoutPosition ==itemCount-1

        holder.setText(R.id.tv_medicine_name,item.drugs.details.nickname)

        holder.setText(R.id.tv_medicine_num,item.drugs.details.specifications)

        holder.setText(R.id.tv_medicine_price,"¥ "+item.drugs.details.sales)

        // The same joining rule applies here: a leading slash is appended directly, and otherwise
        // a slash is inserted between the prefix and the path.
        if (item.drugs.details.encasement.startsWith("/"))
        {
            Glide.with(context)
                .load("http://assets.example"+item.drugs.details.encasement)
                .into(holder.getView(R.id.img_cover))
        }else
        {
            Glide.with(context)
                .load("http://assets.example/"+item.drugs.details.encasement)
                .into(holder.getView(R.id.img_cover))
        }

        holder.getView<ImageView>(R.id.img_cover).setOnClickListener {
            Constant.userId=Constant.userId
            ARouter.getInstance().build("/knowledgeAct/DescBookAct").run {
                withInt("drugId",item.drugs.details.id)
            }.navigation()
        }


        if (isMainMedicine)
        {
            // When category text is off, the two medicine-type views act as a pair. If herbal
            // equals "中药", tv_chinese_medicine is disabled and tv_west_medicine is enabled; any
            // other value reverses this, so exactly one of them is disabled.
            if (isShowCategory)
            {
                holder.setText(R.id.tv_medicine_category,item.drugs.herbal)
            }
            else
            {
                if (item.drugs.herbal=="中药")
                {
                    holder.setEnabled(R.id.tv_chinese_medicine,false)
                    holder.setEnabled(R.id.tv_west_medicine,true)
                }
                else
                {
                    holder.setEnabled(R.id.tv_west_medicine,false)
                    holder.setEnabled(R.id.tv_chinese_medicine,true)
                }
            }

        } else
        {
            holder.setText(R.id.tv_medicine_category,item.drugs.details.function)
        }

        if (item.drugs.details.pharmacy_prompt)
        {
            holder.setGone(R.id.tv_recommend,false)
        }else
        {
            holder.setGone(R.id.tv_recommend,true)
        }

        if (item.drugs.details.push_prompt)
        {
            holder.setGone(R.id.tv_promotion,false)
        }else
        {
            holder.setGone(R.id.tv_promotion,true)
        }

        if (item.drugs.details.near_prompt)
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

        // A null commission yields the text "null", which never shows because the view is gone for
        // null or 0.
        holder.setText(R.id.tv_commission,item.drugs.details.commission.toString())
            .setGone(R.id.tv_commission,item.drugs.details.commission==null || item.drugs.details.commission==0f)

        // The margin is sales minus purchase, so 30.0 and 18.5 give "*11.50". The view is hidden
        // only when purchase is 0.
        val maoli:Float=item.drugs.details.sales-item.drugs.details.purchase
        holder.setText(R.id.tv_maoli,"*"+NumberUtils.format(maoli,2))
            .setGone(R.id.tv_maoli,item.drugs.details.purchase==0f)
        holder.setText(R.id.tv_grade,item.drugs.details.grade?.uppercase())
            .setGone(R.id.tv_grade,item.drugs.details.grade.isNullOrBlank())
    }
}
