/*
 * Shows one medication plan for a disease: it reads the plan, its position and the plan count from
 * its arguments, lists the main drug and the adjuvants in two adapters, and keeps running totals
 * of price and totalMaoli as quantities change. updateViews fills the lists and totals, then
 * initConflict sends the drug ids as {"drugs": [...]} to the view model. When the result arrives,
 * the conflict observer reads that same array back from conflictMap to flag each drug in order,
 * main drug first. A flagged drug shows imgConflict, and clicking it opens a popup with the
 * collected descriptions, while cover changes broadcast through CommonObserver update the matching
 * rows in place.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.base.library_base.base.BaseLazyFragment
import com.lxj.xpopup.XPopup
import com.ixvedex.library_common.ext.formatString
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.observer.CommonObserver
import com.ixvedex.library_common.utils.IndicatorUtils
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartDrugDetailItem
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.databinding.MedicineFragCustomPlanItemBinding
import com.ixvedex.module_medicine.ppw.ConflictReasonPpw
import com.ixvedex.module_medicine.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_medicine.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_medicine.vm.fragment.CustomPlanItemVM
import com.zy.multistatepage.MultiStatePage

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Gets its data only through arguments, so instances come from newInstance with a bundle holding
 * selectPos, dataSize, diseaseName and a serializable plan under "bean".
 */
class CustomPlanItemFrag : BaseLazyFragment<MedicineFragCustomPlanItemBinding, CustomPlanItemVM>() {

    /**
     * Zero-based index of this plan among dataSize plans; it is shown one-based in the title and
     * also positions the page indicator.
     */
    private var selectPos = 0
    private var dataSize = 0
    private var diseaseName: String = ""
    private var mBean: SmartRecipeBean? = null
    private var conflictReasonPpw: ConflictReasonPpw? = null
    /**
     * Adjuvant rows in plan order; a click position in the adjuvant list indexes straight into
     * this list, so it must stay in step with the adapter data.
     */
    private val adjusvantsValues: MutableList<SmartDrugDetailItem> = mutableListOf()
    /**
     * Holds at most the plan's essential drug, so its index 0 is the main drug whose id goes first
     * in the conflict request.
     */
    private val mainValues: MutableList<SmartDrugItem> = ArrayList(1)

    private val assistMedicineAdapter: CustomPlanSubItemAdapter by lazy { CustomPlanSubItemAdapter(null, false) }
    private val mainMedicineAdapter: CustomPlanItemAdapter by lazy { CustomPlanItemAdapter(null) }
    private var totalPay = 0.0 //合计总价
    private var totalMaoli = 0.0 //总利润
    /**
     * One flag per id in the "drugs" array, in the same order: the main drug first when present,
     * then the adjuvants.
     */
    private var isAdjustConflict: MutableList<Boolean> = mutableListOf() //每个药品是否冲突
    /**
     * Must hold "drugs" before a conflict result arrives, because the conflict observer reads that
     * array back to line the flags up with the drugs.
     */
    private var conflictMap = JSONObject() //辅药数据 & 主药一起传输
    /**
     * Concatenation of every returned conflict's description plus its optional notice, one per
     * line; this is the text the popup shows.
     */
    private var conflictDesripction: String = ""

    // 支持外部静态类传值
    companion object {
        /**
         * Sets the bundle as arguments so that doBusiness can read it once the fragment runs.
         */
        fun newInstance(bundle: Bundle): CustomPlanItemFrag {
            val fragment = CustomPlanItemFrag()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.medicine_frag_custom_plan_item
    }

    /**
     * Binds the multi-state page to the root and shows loading until doBusiness or a view-model
     * state change switches it to success.
     */
    override fun initData() {
        multiState = MultiStatePage.bindMultiState(binding.clRoot)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        arguments?.let {
            selectPos = it.getInt("selectPos", 0)
            dataSize = it.getInt("dataSize", 0)
            diseaseName = it.getString("diseaseName", "")
            mBean = it.getSerializable("bean") as SmartRecipeBean
        }

        mBean?.let {
            // With selectPos 0 and diseaseName "X", the title reads "方案1.X".
            binding.tvSickName.text = "方案${selectPos + 1}." + diseaseName
            updateViews(it)
        }


        IndicatorUtils.getIndicatorView(requireContext(), dataSize, selectPos, binding.linIndicator)
        multiState?.showSuccess()
    }

     override fun addObserver() {
        super.addObserver();
        // 冲突监听
        viewModel.makeConflictLiveData.observe(this, Observer {
            // A drug is flagged when any returned conflict names it as host or guest; with drugs
            // [A, B] and one conflict of host A and guest C, the flags come out [true, false].
            if (it != null && it.size > 0) {
                // getJSONArray throws if initConflict never stored "drugs".
                val array = conflictMap.getJSONArray("drugs")
                isAdjustConflict = ArrayList(array.length())
                for (i in 0 until array.length()) {
                    // Reset for each drug, yet rebuilt from the whole result list, so after the
                    // loop it holds every conflict's text once, not only the texts tied to the
                    // last drug.
                    conflictDesripction = ""
                    var conflict = false
                    for (item in it) { //后台返回的冲突信息中的 host or guest id
                        conflictDesripction += item.description
                        if (!TextUtils.isEmpty(item.notice)){
                            conflictDesripction += ",${item.notice}\n"
                        } else {
                            conflictDesripction += "\n"
                        }
                        if(item.host == array[i] || item.guest == array[i]) {
                            conflict = true
                        }
                    }
                    isAdjustConflict.add(conflict) // 是否有冲突 boolean
                }
            } else {
                // A null or empty result clears all flags, so every row below falls back to no
                // conflict.
                isAdjustConflict.clear()
            }

            // Hidden first, then shown again only if the main drug or an adjuvant row is flagged.
            binding.imgConflict.visibility = View.GONE
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0) {
                    mainMedicineAdapter.data[0].details.conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    mainMedicineAdapter.data[0].details.conflict = false
                }
                // Adjuvant flags start at index 1 because index 0 belongs to the main drug; a
                // missing flag counts as no conflict.
                var index = 1
                assistMedicineAdapter.data.forEach {
                    if (isAdjustConflict.size > index) {
                        it.conflict = isAdjustConflict[index]
                    } else {
                        it.conflict = false
                    }
                    index++
                    if (it.conflict) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }
            } else {
                // Without a main drug, the request held only adjuvant ids, so the flags map onto
                // adjuvant rows from index 0.
                if (assistMedicineAdapter.data.isNotEmpty()) {
                    if (isAdjustConflict.isNotEmpty()) {
                        isAdjustConflict.forEachIndexed { index, b ->
                            assistMedicineAdapter.data[index].conflict = b
                        }
                        if(assistMedicineAdapter.data.any { it.conflict }) {
                            binding.imgConflict.visibility = View.VISIBLE
                        }
                    } else {
                        assistMedicineAdapter.data.forEach {
                            it.conflict = false
                        }
                    }
                }
            }
            // Both adapters are redrawn in full because the conflict state of any row may have
            // changed.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        })
         // 处理UI状态异常改变
         viewModel.multiStateLiveData.observe(this) {
             hideLoading()
             multiState?.showSuccess()
         }
         // 监听换包装
         CommonObserver.changeMedicineCover.observe(this, Observer {
             if (assistMedicineAdapter.data.isNotEmpty()) {
                 for ((index, value) in assistMedicineAdapter.data.withIndex()) {
                     if (value.id == it.id) {
                         assistMedicineAdapter.data[index].encasement = it.cover
                         assistMedicineAdapter.notifyItemChanged(index)
                     }
                 }
             }
             if (mainMedicineAdapter.data.isNotEmpty()) {
                 for ((index, value) in mainMedicineAdapter.data.withIndex()) {
                     if (value.details.id == it.id) {
                         mainMedicineAdapter.data[index].details.encasement = it.cover
                         mainMedicineAdapter.notifyItemChanged(index)
                     }
                 }
             }
         })
    }

    /**
     * Clears the lists and totals before filling them, so a second call does not add to old
     * totals. Profit is counted only when purchase is non-zero: sales 12.5 with purchase 8.0 adds
     * 12.5 to totalPay and 4.5 to totalMaoli.
     */
    private fun updateViews(bean: SmartRecipeBean) {
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        totalMaoli = 0.0
        binding.tvRemark.text = bean.non_drug
        bean.essential?.let {
            mainValues.add(it)
            totalPay += it.details.sales.toDouble()
            if (it.details.purchase != 0.0f) {
                totalMaoli += (it.details.sales - it.details.purchase).toDouble()
            }
        }

        bean.adjuvants?.forEach {
            adjusvantsValues.add(it)
            totalPay += it.sales.toDouble()
            if (it.purchase != 0.0f) {
                totalMaoli += (it.sales - it.purchase).toDouble()
            }
        }

        // The conflict check runs last because initConflict builds its id list from mainValues and
        // adjusvantsValues.
        initMainMedicineRv(mainValues)
        initAssistMedicineRv(adjusvantsValues)
        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
        showTotalMaoli()
        initConflict()
    }

    /**
     * The profit line is hidden when totalMaoli is exactly 0.0, which includes the case where
     * every drug has purchase 0.
     */
    private fun showTotalMaoli() {
        if (totalMaoli == 0.0) {
            binding.tvTotalMaoli.visibility = View.GONE
        } else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = totalMaoli.formatString()
        }
    }

    /**
     * An empty list shows the placeholder view instead of the list.
     */
    private fun initMainMedicineRv(list: MutableList<SmartDrugItem>) {
        if (list.isEmpty()) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
        } else {
            mainMedicineAdapter.setIsMainMedicine(true)
            binding.rvMainMedicine.adapter = mainMedicineAdapter
            mainMedicineAdapter.setList(list)
            mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
                // 主药的数量
                val tvNum =
                    binding.rvMainMedicine.getChildAt(position).findViewById<TextView>(R.id.tv_num)
                // The quantity lives only in the row's tv_num text; each click parses it back as
                // an integer, and the data objects never store it.
                when (view.id) {
                    R.id.img_add -> {
                        // With tv_num "2", sales 10.0 and purchase 6.0, the text becomes "3",
                        // totalPay rises by 10.0 and totalMaoli by 4.0.
                        val s = tvNum.text.toString().toInt() + 1
                        tvNum.text = s.toString()
                        totalPay += mainValues[position].details.sales.toDouble()
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        // 计算
                        if (mainValues[position].details.purchase != 0.0f) {
                            totalMaoli += (mainValues[position].details.sales - mainValues[position].details.purchase).toDouble()
                        }
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        val s = tvNum.text.toString().toInt()
                        // Subtracting stops at 1, so a row's quantity, and its share of the
                        // totals, never goes below one unit.
                        if (s > 1) {
                            tvNum.text = (s - 1).toString()
                            totalPay -= mainValues[position].details.sales.toDouble()
                            binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                            // 计算
                            if (mainValues[position].details.purchase != 0.0f) {
                                totalMaoli -= (mainValues[position].details.sales - mainValues[position].details.purchase).toDouble()
                            }
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same quantity handling as the main list, but it indexes adjusvantsValues and looks
     * the row view up by adapter position.
     */
    private fun initAssistMedicineRv(list: MutableList<SmartDrugDetailItem>) {
        if (list.size == 0) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
        } else {
            binding.rvAssist.adapter = assistMedicineAdapter
            assistMedicineAdapter.setList(list)
            assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
                // 辅药的数量
                val tvNum =
                    binding.rvAssist.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_num)
                when (view.id) {
                    R.id.img_add -> {
                        val s = tvNum.text.toString().toInt() + 1
                        tvNum.text = s.toString()
                        totalPay += adjusvantsValues[position].sales.toDouble()
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        // 计算
                        if (adjusvantsValues[position].purchase != 0.0f) {
                            totalMaoli += (adjusvantsValues[position].sales - adjusvantsValues[position].purchase).toDouble()
                        }
                        showTotalMaoli()

                    }
                    R.id.img_sub -> {
                        val s = tvNum.text.toString().toInt()
                        // As in the main list, a quantity of 1 ignores further subtraction and
                        // leaves both totals unchanged.
                        if (s > 1) {
                            tvNum.text = (s - 1).toString()
                            totalPay -= adjusvantsValues[position].sales.toDouble()
                            binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                            // 计算
                            if (adjusvantsValues[position].purchase != 0.0f) {
                                totalMaoli -= (adjusvantsValues[position].sales - adjusvantsValues[position].purchase).toDouble()
                            }
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    /**
     * The conflict icon is the only way to open the reason popup.
     */
    override fun clickListener() {
        binding.imgConflict.setOnClickListener {
            showConflictReasonPpw()
        }
    }

    /**
     * The body is {"drugs": [main id, adjuvant drug_ids...]}, and that order defines how the
     * observer maps the flags back. When there are no drugs, no request is sent and the flags and
     * icon stay as they were.
     */
    private fun initConflict() {
        val list = JSONArray()
        if(mainValues.isNotEmpty()){
            list.put(mainValues[0].id)
        }
        if(adjusvantsValues.isNotEmpty()) {
            for(item in adjusvantsValues){
                list.put(item.drug_id)
            }
        }
        if (list.length() > 0) {
            conflictMap.put("drugs", list)
            val body = conflictMap.toString().toRequestBody("application/json".toMediaTypeOrNull())
            viewModel.drugConflict(body)
        }
    }


    /**
     * The popup is built once and reused. Each call loads the current conflictDesripction, sets
     * confirm to close the popup, and the final toggle opens it.
     */
    private fun showConflictReasonPpw() {
        if (conflictReasonPpw == null) {
            conflictReasonPpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ConflictReasonPpw(requireContext())) as ConflictReasonPpw
        }
        conflictReasonPpw?.setData(conflictDesripction)
        conflictReasonPpw?.confirm {
            conflictReasonPpw?.toggle()
        }
        conflictReasonPpw?.toggle()
    }
}
