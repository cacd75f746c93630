/*
 * Shows one prescription plan out of a set: a title and page indicator from the fragment
 * arguments, a main-drug list, an adjuvant-drug list, a running total price and margin, and a
 * drug-conflict warning. updateViews fills both lists from the argument bean and sums their
 * prices, then initConflict posts the plan's drug ids to the view model. The makeConflictLiveData
 * observer turns the response into one flag per posted id and copies the flags onto the adapter
 * rows in posting order. The plus and minus buttons change totalPay and totalMaoli step by step
 * instead of recomputing them, so those fields must stay in step with the quantities shown in the
 * rows.
 */
package com.ixvedex.module_onekey.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.base.library_base.base.BaseLazyFragment
import com.lxj.xpopup.XPopup
import com.ixvedex.library_common.ext.formatString
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.observer.CommonObserver
import com.ixvedex.library_common.utils.IndicatorUtils
import com.ixvedex.module_onekey.BR
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.DiyWhichSmartEssentialDrugBean
import com.ixvedex.module_onekey.bean.DrugItem
import com.ixvedex.module_onekey.bean.OnekeyDrugDetailItem
import com.ixvedex.module_onekey.databinding.OnekeyFragCustomPlanItemBinding
import com.ixvedex.module_onekey.ppw.ConflictReasonPpw
import com.ixvedex.module_onekey.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_onekey.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_onekey.vm.fragment.CustomPlanItemVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/***
 * 智能方案 - 方案子项页面
 */
class CustomPlanItemFrag : BaseLazyFragment<OnekeyFragCustomPlanItemBinding, CustomPlanItemVM>() {
    /**
     * Running total price. updateViews resets it and seeds it with one unit of every drug; the row
     * plus and minus handlers then add or subtract one unit's sales price.
     */
    private var totalPay: Double = 0.0// 合计总价
    /**
     * Sum of sales minus purchase per unit, counting only drugs whose purchase price is non-zero.
     */
    private var totalMaoli: Double = 0.0// 合计毛利
    /**
     * Adjuvants of the current bean, in the same order as the assist adapter rows and as their ids
     * in the conflict request, which follow the main drug.
     */
    private val adjusvantsValues: MutableList<OnekeyDrugDetailItem> = ArrayList()
    /**
     * Holds at most the bean's single essential drug; the click handler indexes it by adapter
     * position.
     */
    private val mainValues: MutableList<DrugItem> = ArrayList(1)
    /**
     * Built on the first tap of the conflict icon and reused afterwards.
     */
    private var conflictReasonPpw: ConflictReasonPpw? = null //冲突对话框

    companion object{
        /**
         * Callers put selectPos, dataSize, diseaseName and the serializable bean into the bundle;
         * doBusiness reads them back under those keys.
         */
        fun newInstance(bundle: Bundle): CustomPlanItemFrag {
            val frag = CustomPlanItemFrag()
            frag.arguments = bundle
            return frag
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.onekey_frag_custom_plan_item
    }

    private var selectPos = 0
    private var dataSize = 0
    private var mBean: DiyWhichSmartEssentialDrugBean?=null
    private var diseaseName = ""
    override fun initData() {
        /** 多状态布局Root View */
        multiState = MultiStatePage.bindMultiState(binding.clRoot)
        // The loading state stays until doBusiness has filled the views and switches to success.
        multiState?.showLoading()
    }

    override fun doBusiness() {
        arguments?.let {
            // selectPos is zero-based; the title adds one, so position 0 shows as plan 1.
            selectPos = it.getInt("selectPos", 0)
            dataSize = it.getInt("dataSize", 0)
            diseaseName = it.getString("diseaseName", "")
            mBean = it.getSerializable("bean") as DiyWhichSmartEssentialDrugBean
        }
        // Without a bean the lists, totals and conflict request are left untouched; only the
        // indicator and success state are applied.
        mBean?.let {
            binding.tvSickName.text = "方案${selectPos + 1}.${diseaseName}"
            updateViews(it)
        }
        // Passes the plan count and the current position to build the indicator inside
        // linIndicator.
        IndicatorUtils.getIndicatorView(requireContext(), dataSize, selectPos, binding.linIndicator)
        multiState?.showSuccess()
    }

    override fun addObserver() {
        super.addObserver()
        // Turns the conflict response into isAdjustConflict, with one flag per id in the posted
        // drugs array and in the same order, then spreads the flags over the rows.
        viewModel.makeConflictLiveData.observe(this) {
            if (null != it  && it.size > 0) {
                // Reads back the array stored by initConflict; org.json's getJSONArray throws if
                // the drugs key was never put.
                val drugs = conflictMap.getJSONArray("drugs")
                isAdjustConflict = ArrayList(drugs.length())
                for (item in 0 until drugs.length()) {
                    // The description is rebuilt from every conflict on each pass. After the loop
                    // it lists all conflicts, each as its description, then an optional comma and
                    // notice, then a newline.
                    conflictDesripction = ""
                    var conflicRtsult = false
                    for (conflict in it) {
                        conflictDesripction += conflict.description
                        if(!TextUtils.isEmpty(conflict.notice)){
                            conflictDesripction += "," +conflict.notice +"\n"
                        }else{
                            conflictDesripction += "\n"
                        }

                        // A drug is flagged when it is the host or the guest of any conflict.
                        // Example: drugs [11, 22, 33] and one conflict between 11 and 33 give
                        // flags [true, false, true].
                        if (conflict.host == drugs.get(item) || conflict.guest == drugs.get(item)) {
                            conflicRtsult = true
                        }
                    }
                    isAdjustConflict.add(conflicRtsult)
                }
            } else {
                // A null or empty response clears all flags, so every row below is reset to no
                // conflict.
                isAdjustConflict.clear()
            }

            // 审方结果
            binding.imgConflict.visibility = View.GONE
            // 处理审方意见
            if (mainMedicineAdapter.data.isNotEmpty()) {
                // The icon is hidden first and shown again only if some row ends up flagged. When
                // a main drug is present, flag 0 belongs to it and the adjuvant rows start at flag
                // 1, matching the order in which initConflict posted the ids. With the example
                // flags, the main drug and the second adjuvant are marked.
                if(isAdjustConflict.size>0){
                    mainMedicineAdapter.data[0].details.conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }else{
                    mainMedicineAdapter.data[0].details.conflict = false
                }

                var adjuPos = 1
                for (item in assistMedicineAdapter.data) {
                    // Rows beyond the end of the flag list are treated as conflict-free.
                    if(isAdjustConflict.size>adjuPos){
                        item.conflict = isAdjustConflict[adjuPos]
                    }else{
                        item.conflict = false
                    }

                    adjuPos++
                    if (item.conflict) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }
            } else if (assistMedicineAdapter.data.isNotEmpty()) {
                // Without a main drug the posted array held only adjuvant ids, so the flags map
                // onto the adjuvant rows starting at index 0.
                var adjuPos = 0
                if(isAdjustConflict.isNotEmpty()){
                    for (conflict in isAdjustConflict) {
                        assistMedicineAdapter.data[adjuPos].conflict = conflict
                        adjuPos++
                    }
                    val firstOrNull = assistMedicineAdapter.data.firstOrNull { adjust ->
                        adjust.conflict
                    }

                    if(null!=firstOrNull){
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }else{
                    for (item in assistMedicineAdapter.data) {
                        item.conflict = false
                    }
                }


            }



            // Both adapters are refreshed in full because any row's conflict flag may have
            // changed.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        }

        viewModel.multiStateLiveData.observe(this) { //多状态布局
            hideLoading() //关闭加载提示框
            multiState?.showSuccess()
        }

        /** 更换封面公共观察者 */
        CommonObserver.changeMedicineCover.observe(this) {
            // Applies a changed cover to every row whose drug id matches, in both lists, and
            // refreshes only those rows.
            if (assistMedicineAdapter.data.isNotEmpty()) {
                for ((index, item) in assistMedicineAdapter.data.withIndex()) {
                    if (item.id == it.id) {
                        assistMedicineAdapter.data[index].encasement = it.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
            if (mainMedicineAdapter.data.isNotEmpty()) {
                for ((posit, item) in mainMedicineAdapter.data.withIndex()) {
                    if (item.details.id == it.id) {
                        mainMedicineAdapter.data[posit].details.encasement = it.cover
                        mainMedicineAdapter.notifyItemChanged(posit)
                    }
                }
            }
        }
    }

    /**
     * Created lazily and kept for the fragment's lifetime, so repeated updateViews calls reuse the
     * same adapter instances.
     */
    private val assistMedicineAdapter by lazy { CustomPlanSubItemAdapter(null, false) }
    private val mainMedicineAdapter by lazy { CustomPlanItemAdapter(null) }
    private fun initMainMedicineRv(mainvalues: MutableList<DrugItem>) {
        // An empty list hides the list view and shows the placeholder instead, and no click
        // handling is attached.
        if (mainvalues.isEmpty()) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            return
        }
        // mainvalues is the mainValues field itself, so the handler below can index mainValues by
        // the row position.
        mainMedicineAdapter.setIsMainMedicine(true)
        binding.rvMainMedicine.adapter = mainMedicineAdapter
        mainMedicineAdapter.setList(mainvalues)
        mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        mainMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val childView = binding.rvMainMedicine.getChildAt(position)
            val tvNum = childView.findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    // The quantity exists only as the row's text. Each tap adds one unit: with
                    // sales 12.5 and purchase 8, the total gains 12.5 and the margin gains 4.5.
                    tvNum.text = (tvNum.text.toString().toInt() + 1).toString()
                    totalPay += mainValues[position].details.sales
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    // 计算毛利
                    if (mainValues[position].details.purchase != 0f) {
                        totalMaoli += mainValues[position].details.sales - mainValues[position].details.purchase
                    }
                    showTotalMaoli()
                }
                R.id.img_sub -> {
                    // The quantity cannot drop below 1, so the totals never fall under the one
                    // unit that updateViews seeded.
                    if (tvNum.text.toString().toInt() > 1) {
                        tvNum.text = (tvNum.text.toString().toInt() - 1).toString()
                        totalPay -= mainValues[position].details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        // 计算毛利
                        if (mainValues[position].details.purchase != 0f) {
                            totalMaoli -= (mainValues[position].details.sales - mainValues[position].details.purchase)
                        }
                        showTotalMaoli()
                    }
                }
            }
        }
    }

    private fun initAssistMedicineRv(adjvantsValues: MutableList<OnekeyDrugDetailItem>) {
        if (adjvantsValues.isEmpty()) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            return
        }
        binding.rvAssist.adapter = assistMedicineAdapter
        assistMedicineAdapter.setList(adjvantsValues)
        assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        // Uses the same unit arithmetic as the main list, but finds the row view through the
        // layout manager and ignores a tap when that position has no laid-out view.
        assistMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val childView = binding.rvAssist.layoutManager?.findViewByPosition(position)
                ?: return@setOnItemChildClickListener
            val tvNum = childView.findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    tvNum.text = (tvNum.text.toString().toInt() + 1).toString()
                    totalPay += adjusvantsValues[position].sales
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    // 计算毛利
                    if (adjusvantsValues[position].purchase != 0f) {
                        totalMaoli += adjusvantsValues[position].sales - adjusvantsValues[position].purchase
                    }
                    showTotalMaoli()
                }
                R.id.img_sub -> {
                    if (tvNum.text.toString().toInt() > 1) {
                        tvNum.text = (tvNum.text.toString().toInt() - 1).toString()
                        totalPay -= adjusvantsValues[position].sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        // 计算毛利
                        if (adjusvantsValues[position].purchase != 0f) {
                            totalMaoli -= adjusvantsValues[position].sales - adjusvantsValues[position].purchase
                        }
                        showTotalMaoli()
                    }
                }
            }
        }
    }

    override fun clickListener() {
        // The icon is visible only after a conflict response has flagged some drug; the popup
        // shows the description assembled at that time.
        binding.imgConflict.setOnClickListener {
            showConflictReasonPpw()
        }
    }

    /**
     * Clears the lists and totals first so that repeated calls don't accumulate, then seeds the
     * totals with one unit of every drug and binds both lists. The conflict request comes last so
     * that the posted ids match the lists just filled.
     */
    private fun updateViews(bean: DiyWhichSmartEssentialDrugBean) {
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.00
        totalMaoli = 0.00
        binding.tvRemark.text = bean.non_drug
        bean.essential?.let {
            mainValues.add(it)
            totalPay += it.details.sales.toDouble()
            if (it.details.purchase != 0f) {
                totalMaoli += (it.details.sales - it.details.purchase)
            }
        }
        bean.adjuvants?.let {
            for (item in it) {
                adjusvantsValues.add(item)
                // Example: an essential drug with sales 12.5 and purchase 8, plus one adjuvant
                // with sales 3 and purchase 0, gives a total of 15.5 and a margin of 4.5.
                totalPay += item.sales.toDouble()
                if (item.purchase != 0f) {
                    totalMaoli += (item.sales - item.purchase)
                }
            }
        }

        initMainMedicineRv(mainValues)
        initAssistMedicineRv(adjusvantsValues)

        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
        showTotalMaoli()
        initConflict()
    }

    /** 展示总毛利 */
    private fun showTotalMaoli() {
        // A margin of exactly zero, as when every purchase price is zero, hides the margin text.
        if (totalMaoli == 0.0)
            binding.tvTotalMaoli.visibility = View.GONE
        else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = formatString(totalMaoli)
        }
    }
    /**
     * Holds the last request body; the conflict observer reads its drugs array back to line the
     * flags up with the drugs.
     */
    private var conflictMap = JSONObject()
    /**
     * One flag per posted drug id: index 0 is the main drug when one is present, followed by the
     * adjuvants in order.
     */
    private var isAdjustConflict: MutableList<Boolean> = ArrayList() // 是否有审方
    /**
     * Text shown in the conflict popup, rebuilt on each conflict response.
     */
    private var conflictDesripction=""
    /**
     * Posts {"drugs": [...]} as JSON, with the main drug's id first and then each adjuvant's
     * drug_id. Nothing is sent when both lists are empty, so the flags keep their earlier state.
     */
    private fun initConflict() {
        val jsonArray = JSONArray()
        if(mainValues.isNotEmpty()){
            jsonArray.put(mainValues[0].id)
        }

        if(adjusvantsValues.isNotEmpty()){
            for (item in adjusvantsValues) {
                jsonArray.put(item.drug_id)
            }
        }

        if (jsonArray.length() > 0) {
            conflictMap.put("drugs", jsonArray)
            val requestBody = conflictMap.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
            viewModel.drugConflict(requestBody)
        }
    }

    /** 显示冲突提示框 */
    private fun showConflictReasonPpw() {
        // Built only once; later taps reuse the same popup and only refresh its text.
        if (null == conflictReasonPpw) {
            conflictReasonPpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ConflictReasonPpw(requireContext())) as ConflictReasonPpw
        }
        conflictReasonPpw?.setData(conflictDesripction)
        // The confirm action toggles the popup closed, and the final toggle below opens it.
        conflictReasonPpw?.confirm {
            conflictReasonPpw?.toggle()
        }
        conflictReasonPpw?.toggle()
    }
}
