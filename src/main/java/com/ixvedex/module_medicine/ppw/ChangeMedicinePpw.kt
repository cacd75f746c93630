/*
 * Shows a bottom popup, at most 80% of the screen tall, with the current drug at the top and a
 * list of replacement drugs to choose from. setData must be called before the popup is created,
 * because onCreate reads the lateinit itemList and changedItem. onCreate fills the header from the
 * current drug's details and hides each optional badge whose value is absent. It then flattens
 * every group's details into adapterValues. Tapping a row makes it the only selected row and
 * stores its position in selIndex. The confirm button passes selIndex to the callback, which is
 * still -1 if no row was tapped.
 */
package com.ixvedex.module_medicine.ppw

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartChangeDrugItem
import com.ixvedex.module_medicine.bean.SmartChangedItem
import com.ixvedex.module_medicine.bean.SmartEssentialItem
import com.ixvedex.module_medicine.databinding.MedicinePpwChangeMedicineBinding
import com.ixvedex.module_medicine.ui.adapter.ChangeMedicineAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChangeMedicinePpw(mContext: Context) : BottomPopupView(mContext) {
    /**
     * Defaults to a no-op, so pressing confirm before confirm() has been called does nothing.
     */
    private var listener: (Int) -> Unit = {}
    private lateinit var binding: MedicinePpwChangeMedicineBinding
    private lateinit var changedItem: SmartEssentialItem
    private lateinit var itemList: List<SmartChangeDrugItem>
    /**
     * Row positions in this list match the adapter rows, which is why selIndex can index it
     * directly.
     */
    var adapterValues = mutableListOf<SmartChangedItem>()
    var selIndex = -1

    override fun getImplLayoutId(): Int = R.layout.medicine_ppw_change_medicine

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvConfirm.onClick {
            listener.invoke(selIndex)
        }
        val details = changedItem.drugs.details
        binding.tvMedicineName.text = details.nickname
        binding.tvMedicineNum.text = details.specifications
        binding.tvMedicinePrice.text = "¥ ${details.sales}"
        // Commission is shown only when it is non-null and non-zero. For any other value takeIf
        // yields null, and the elvis branch hides the view.
        details.commission.takeIf {
            it != null && it != 0F
        }?.let {
            binding.tvCommission.visibility = View.VISIBLE
            binding.tvCommission.text = it.toString()
        } ?: binding.tvCommission.setVisibility(View.GONE)
        details.purchase.takeIf {
            it != 0F
        }?.let {
            binding.tvMaoli.visibility = View.VISIBLE
            // The margin is sales minus purchase. For example, sales 12.5 and purchase 8 gives
            // 4.5, which is shown with two decimals after a star.
            val f = details.sales - it
            binding.tvMaoli.text = "*${NumberUtils.format(f, 2)}"
        } ?: binding.tvMaoli.setVisibility(View.GONE)
        // The grade is shown upper-cased, and only when it is neither null nor blank.
        details.grade.takeIf {
            !it.isNullOrBlank()
        }?.let {
            binding.tvGrade.visibility = View.VISIBLE
            binding.tvGrade.text = it.uppercase()
        } ?: binding.tvGrade.setVisibility(View.GONE)
        // Each prompt flag is a Boolean. takeIf { it } keeps true and turns false into null, and
        // null hides the badge.
        details.pharmacy_prompt.takeIf {
            it
        }?.let {
            binding.tvRecommend.visibility = View.VISIBLE
        } ?: binding.tvRecommend.setVisibility(View.GONE)
        details.push_prompt.takeIf { it }?.let {
            binding.tvPromotion.visibility = View.VISIBLE
        } ?: binding.tvPromotion.setVisibility(View.GONE)
        details.near_prompt.takeIf { it }?.let {
            binding.tvNearExpiry.visibility = View.VISIBLE
        } ?: binding.tvNearExpiry.setVisibility(View.GONE)

        // Avoids a doubled slash when joining host and path.
        if (details.encasement.startsWith('/')) {
            Glide.with(this).load("http://media.example" + details.encasement)
                .into(binding.imgCover)
        } else {
            Glide.with(this).load("http://media.example/" + details.encasement)
                .into(binding.imgCover)
        }

        // Groups and their details are added in order, and every row starts unselected.
        for (item0 in itemList) {
            for (item in item0.details) {
                adapterValues.add(
                    SmartChangedItem(
                        item.name, item.encasement,
                        false, item.pharmacy_prompt, item.manufacture_prompt,
                        item.near_prompt, item.push_prompt,
                        item.purchase, item.sales, item.commission, item.grade
                    )
                )
            }
        }
        val adapter = ChangeMedicineAdapter(adapterValues)
        binding.recyclerView.adapter = adapter

        // Every flag is cleared before the tapped row is set, so at most one row is selected at a
        // time; notifyDataSetChanged then redraws all rows.
        adapter.setOnItemClickListener { adapter0, view, position ->
            for (i in adapterValues) {
                i.selected = false
            }
            adapterValues[position].selected = true
            adapter.notifyDataSetChanged()
            selIndex = position
        }
    }

    fun setData(
        values: List<SmartChangeDrugItem>,
        switchEssentialItem: SmartEssentialItem
    ) {
        // These values are only stored here and are read later when onCreate runs.
        itemList = values
        changedItem = switchEssentialItem
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px tall screen caps the popup at 1600 px.
        return (ScreenUtils.getScreenHeight() * .8).toInt()
    }

    fun confirm(e: (Int) -> Unit) {
        listener = e
    }
}
