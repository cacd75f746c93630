/*
 * Bottom sheet for swapping a drug. Its header shows the drug currently chosen, and its list shows
 * every candidate detail, flattened from all the groups passed in, so the user can pick one.
 * setData must be called before the popup is shown, because onCreate reads the lateinit itemList
 * and changedItem and throws if they are unset. Tapping a row marks only that row selected and
 * records its position. The confirm button passes that position, or -1 if nothing was tapped, to
 * the callback set through confirm.
 */
package com.ixvedex.module_onekey.ppw

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.ChangeDrugItem
import com.ixvedex.module_onekey.bean.ChangedItem
import com.ixvedex.module_onekey.bean.EssentialItem
import com.ixvedex.module_onekey.databinding.OnekeyPpwChangeMedicineBinding
import com.ixvedex.module_onekey.ui.adapter.ChangeMedicineAdapter
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 功能：切换药物选择界面
 */
class ChangeMedicinePpw(mContext: Context) : BottomPopupView(mContext) {

    private lateinit var binding: OnekeyPpwChangeMedicineBinding

    /**
     * 列表数据
     */
    private val adapterValues = mutableListOf<ChangedItem>()

    private lateinit var mAdapter: ChangeMedicineAdapter

    private lateinit var itemList: List<ChangeDrugItem>

    private lateinit var changedItem: EssentialItem

    /**
     * Index into the flattened adapterValues, not into itemList; it stays -1 until a row is
     * tapped.
     */
    private var selIndex = -1

    override fun getImplLayoutId(): Int = R.layout.onekey_ppw_change_medicine

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.tvConfirm.onClick {
            listener(selIndex)
        }

        // 数据填充
        changedItem.drugs.details.apply {
            binding.tvMedicineName.text = nickname

            binding.tvMedicineNum.text = specifications

            binding.tvMedicinePrice.text = "¥ $sales"

            // A null or zero commission hides the field rather than showing 0.0.
            if (commission != null && commission != 0f) {
                binding.tvCommission.visibility = View.VISIBLE
                binding.tvCommission.text = commission.toString()
            } else {
                binding.tvCommission.visibility = View.GONE
            }

            // Margin is sales minus purchase, shown to two decimals after an asterisk; for
            // example, sales 12.5 and purchase 8 display as *4.50. A purchase of 0 hides the
            // margin.
            if (purchase != 0f) {
                binding.tvMaoli.visibility = View.VISIBLE
                val m = sales - purchase
                binding.tvMaoli.text = "*${NumberUtils.format(m, 2)}"
            } else {
                binding.tvMaoli.visibility = View.GONE
            }

            // 等级
            if (grade.isNullOrBlank()) {
                binding.tvGrade.visibility = View.GONE
            } else {
                binding.tvGrade.visibility = View.VISIBLE
                binding.tvGrade.text = grade?.uppercase()
            }

            // 推荐
            if (pharmacy_prompt) {
                binding.tvRecommend.visibility = View.VISIBLE
            } else {
                binding.tvRecommend.visibility = View.GONE
            }

            // 本品推广
            if (push_prompt) {
                binding.tvPromotion.visibility = View.VISIBLE
            } else {
                binding.tvPromotion.visibility = View.GONE
            }

            // 效期提醒
            if (near_prompt) {
                binding.tvNearExpiry.visibility = View.VISIBLE
            } else {
                binding.tvNearExpiry.visibility = View.GONE
            }

            // A slash is inserted only when the path lacks one, so /img/a.png and img/a.png
            // resolve to the same image address.
            if (encasement.startsWith('/')) {
                Glide.with(this@ChangeMedicinePpw.context)
                    .load("http://app.example" + this.encasement)
                    .into(binding.imgCover)
            } else {
                Glide.with(this@ChangeMedicinePpw.context)
                    .load("http://app.example/" + this.encasement)
                    .into(binding.imgCover)
            }
        }

        // Each detail of each group becomes its own unselected row, so positions count across
        // groups: two groups with 3 and 2 details give rows 0 to 4.
        for (item in itemList) {
            for (detail in item.details) {
                adapterValues.add(
                    ChangedItem(
                        detail.name,
                        detail.encasement,
                        false,
                        detail.pharmacy_prompt,
                        detail.manufacture_prompt,
                        detail.near_prompt,
                        detail.push_prompt,
                        detail.purchase,
                        detail.sales,
                        detail.commission,
                        detail.grade
                    )
                )
            }
        }

        mAdapter = ChangeMedicineAdapter(adapterValues)
        binding.recyclerView.adapter = mAdapter
        // Every flag is cleared before the tapped one is set, so at most one row is selected; then
        // the whole list is redrawn.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapterValues.forEachIndexed { index, changedItem ->
                changedItem.selected = false
            }
            adapterValues[position].selected = true
            mAdapter.notifyDataSetChanged()
            selIndex = position

        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of the screen height; for example, a 1920 px screen gives 1536.
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    /**
     * 确认按钮点击回调
     */
    private var listener: (Int) -> Unit = {}

    /**
     * Replaces the default no-op; only the latest callback is kept.
     */
    fun confirm(e: (Int) -> Unit) {
        listener = e
    }

    fun setData(values: List<ChangeDrugItem>, switchEssentialItem: EssentialItem) {
        itemList = values
        changedItem = switchEssentialItem
        // Before onCreate has run, mAdapter is not initialized and this access throws. The
        // exception is caught and printed, and onCreate reads the stored values when it builds the
        // list.
        try {
            mAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
