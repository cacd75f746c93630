/*
 * Shows one recommended prescription plan as a single page in a paged series: one main drug, a
 * list of adjuvant drugs, a running total price and a running totalMaoli figure, and a
 * drug-conflict warning. doBusiness reads the arguments and hands the SmartRecipeBean to
 * updateViews. updateViews rebuilds both lists and both totals, then posts a conflict request. The
 * makeConflictLiveData observer maps the reply back onto list rows through the order of the ids in
 * conflictMap's "drugs" array: the main drug comes first when present, then the adjuvants. The +/-
 * buttons change the totals one unit at a time instead of recomputing them.
 */
package com.ixvedex.module_medicine.ui.fragment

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
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartDrugDetailItem
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.databinding.MedicineFragCollectPlanItemBinding
import com.ixvedex.module_medicine.ppw.ConflictReasonPpw
import com.ixvedex.module_medicine.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_medicine.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_medicine.vm.fragment.CollectPlanItemVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CollectPlanItemFrag :
    BaseLazyFragment<MedicineFragCollectPlanItemBinding, CollectPlanItemVM>() {
    companion object {
        /**
         * The bundle must carry a SmartRecipeBean under "bean", because doBusiness casts it
         * without a null check; "selectPos", "dataSize" and "diseaseName" fall back to defaults.
         */
        fun newInstance(bundle: Bundle): CollectPlanItemFrag {
            val fragment = CollectPlanItemFrag()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.medicine_frag_collect_plan_item
    }

    private var conflictReasonPpw: ConflictReasonPpw? = null
    /**
     * selectPos is the zero-based index of this plan among dataSize plans and drives both the
     * title number and the page indicator.
     */
    private var selectPos = 0
    private var dataSize = 0
    private var mBean: SmartRecipeBean? = null
    /**
     * Both totals are rebuilt by updateViews and then adjusted by single-unit steps in the click
     * listeners, so they always reflect the current quantities shown.
     */
    private var totalPay = 0.00
    private var totalMaoli = 0.00
    /**
     * Click positions from the adjuvant list index straight into this list, so its order must
     * match the rows of assistMedicineAdapter.
     */
    private val adjusvantsValues = mutableListOf<SmartDrugDetailItem>()

    //有且只有一个主药
    private val mainValues = mutableListOf<SmartDrugItem>()

    //辅药
    private val assistMedicineAdapter by lazy {
        CustomPlanSubItemAdapter(null, false)
    }

    //主药
    private val mainMedicineAdapter by lazy {
        CustomPlanItemAdapter(null)
    }

    private var diseaseName = ""

    override fun initData() {
        // The loading state stays visible until doBusiness has filled the views.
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
            // The plan number is one-based, so selectPos 0 shows "方案1." followed by the disease
            // name.
            binding.tvSickName.text = "方案${selectPos + 1}." + diseaseName
            updateViews(it)
        }
        IndicatorUtils.getIndicatorView(
            requireContext(),
            dataSize,
            selectPos,
            binding.linIndicator
        )
        multiState?.showSuccess()
    }

    //药品冲突
    private var isAdjustConflict = mutableListOf<Boolean>()
    /**
     * Serves as the request body, and the observer later reads it again to interpret the reply, so
     * initConflict must fill "drugs" before any reply arrives.
     */
    private var conflictMap = JSONObject()
    private var conflictDesripction = ""
    override fun addObserver() {
        super.addObserver()
        viewModel.makeConflictLiveData.observe(this, {
            if (it != null && it.size > 0) {
                // getJSONArray throws if "drugs" is absent, and initConflict only adds it when at
                // least one drug exists.
                conflictMap.getJSONArray("drugs").let { jsonArray ->
                    isAdjustConflict = ArrayList<Boolean>(jsonArray.length())
                    for (i in 0 until jsonArray.length()) {
                        // The text is reset for each drug but rebuilt from every conflict item, so
                        // every pass yields the same full list. For example, two items give
                        // "desc1,notice1\ndesc2\n".
                        conflictDesripction = ""
                        var hasConflict = false
                        for (item in it) {
                            conflictDesripction += item.description
                            if (!TextUtils.isEmpty(item.notice)) {
                                conflictDesripction += "," + item.notice + "\n"
                            } else {
                                conflictDesripction += "\n"
                            }
                            //判断该药是否与其他药冲突
                            if (item.host == jsonArray.get(i) || item.guest == jsonArray.get(
                                    i
                                )
                            ) {
                                hasConflict = true
                            }
                        }
                        isAdjustConflict.add(hasConflict)
                    }

                }
            } else {
                // A null or empty reply clears the flags, so every row below ends up unflagged.
                isAdjustConflict.clear()
            }
            // The icon is hidden first and turned back on only when the main drug or some adjuvant
            // ends up flagged.
            binding.imgConflict.visibility = View.GONE
            // With a main drug present, flag 0 belongs to it and adjuvant k reads flag k+1. For
            // example, drugs [main, a0, a1] with flags [false, true, false] mark only a0 and show
            // the icon.
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0)
                    mainMedicineAdapter.data[0].details.conflict = isAdjustConflict[0]
                else
                    mainMedicineAdapter.data[0].details.conflict = false
                if (mainMedicineAdapter.data[0].details.conflict)
                    binding.imgConflict.visibility = View.VISIBLE

                assistMedicineAdapter.data.onEachIndexed { index, mPlanItem2Value ->
                    if (isAdjustConflict.size > index + 1)
                        mPlanItem2Value.conflict = isAdjustConflict[index + 1]
                    else
                        mPlanItem2Value.conflict = false
                    if (mPlanItem2Value.conflict) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }
            } else if (assistMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.isNotEmpty()) {
                    isAdjustConflict.onEachIndexed { index, hasConflict ->
                        assistMedicineAdapter.data[index].conflict = hasConflict
                    }
                    assistMedicineAdapter.data.firstOrNull { mPlanItem2Value ->
                        mPlanItem2Value.conflict
                    }?.let {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    assistMedicineAdapter.data.onEach {
                        it.conflict = false
                    }
                }
            }
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        })

        viewModel.multiStateLiveData.observe(this, {
            hideLoading()
            multiState?.showSuccess()
        })
        // When a cover change is broadcast, each row whose id matches gets the new encasement and
        // only that row is redrawn. The main drug is matched on details.id.
        CommonObserver.changeMedicineCover.observe(this, {
            if (assistMedicineAdapter.data.isNotEmpty()) {
                assistMedicineAdapter.data.onEachIndexed { index, mPlanItem2Value ->
                    if (mPlanItem2Value.id == it.id) {
                        assistMedicineAdapter.data[index].encasement = it.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
            if (mainMedicineAdapter.data.isNotEmpty()) {
                mainMedicineAdapter.data.onEachIndexed { index, mPlanItem ->
                    if(mPlanItem.details.id == it.id){
                        mainMedicineAdapter.data[index].details.encasement = it.cover
                        mainMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
        })
    }

    private fun initMainMedicineRv(data: MutableList<SmartDrugItem>) {
        // An empty list hides the RecyclerView and shows the placeholder instead.
        if (data.isEmpty()) {
            //当用户没有选择主药时不显示rv,显示什么都没有
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
        } else {
            mainMedicineAdapter.setIsMainMedicine(true)
            binding.rvMainMedicine.adapter = mainMedicineAdapter
            mainMedicineAdapter.setList(data)
            mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
                val tvNum = binding.rvMainMedicine.getChildAt(position).findViewById<TextView>(R.id.tv_num)
                when (view.id) {
                    R.id.img_add -> {
                        // Each added unit adds its sales price to totalPay. It adds sales minus
                        // purchase to totalMaoli only when purchase is nonzero. For example, sales
                        // 12.5 and purchase 8 give +12.5 to totalPay and +4.5 to totalMaoli.
                        tvNum.text = (tvNum.text.toString().toInt() + 1).toString()
                        totalPay += mainValues[position].details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (mainValues[position].details.purchase != 0f) {
                            totalMaoli += (mainValues[position].details.sales - mainValues[position].details.purchase)
                        }
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        // The quantity never drops below 1; pressing minus at 1 leaves the text
                        // and both totals unchanged.
                        if (tvNum.text.toString().toInt() > 1) {
                            tvNum.text = (tvNum.text.toString().toInt() - 1).toString()
                            totalPay -= mainValues[position].details.sales
                            binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                            if (mainValues[position].details.purchase != 0f) {
                                totalMaoli -= (mainValues[position].details.sales - mainValues[position].details.purchase)
                            }
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    private fun initAssistMedicineRv(data: MutableList<SmartDrugDetailItem>) {
        if (data.isEmpty()) {
            //当用户没有选择辅药时不显示rv,显示什么都没有
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
        } else {
            binding.rvAssist.adapter = assistMedicineAdapter
            assistMedicineAdapter.setList(data)
            assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
                val tvNum = binding.rvAssist.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<TextView>(R.id.tv_num) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.img_add -> {
                        tvNum.text = (tvNum.text.toString().toInt() + 1).toString()
                        totalPay += adjusvantsValues[position].sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (adjusvantsValues[position].purchase != 0f) {
                            totalMaoli += (adjusvantsValues[position].sales - adjusvantsValues[position].purchase)
                        }
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        if (tvNum.text.toString().toInt() > 1) {
                            tvNum.text = (tvNum.text.toString().toInt() - 1).toString()
                            totalPay -= adjusvantsValues[position].sales
                            binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                            if (adjusvantsValues[position].purchase != 0f) {
                                totalMaoli -= (adjusvantsValues[position].sales - adjusvantsValues[position].purchase)
                            }
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    override fun clickListener() {
        // The conflict icon is only visible when some row is flagged, so this opens the reasons
        // popup only in that case.
        binding.imgConflict.setOnClickListener {
            showConflictReasonPpw()
        }
    }


    /**
     * Everything is reset first, so calling this again with another bean does not accumulate old
     * totals; each drug is counted once.
     */
    private fun updateViews(value: SmartRecipeBean) {
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.00
        totalMaoli = 0.00
        binding.tvRemark.text = value.non_drug
        //主药(有且只有一个)
        value.essential?.let {
            mainValues.add(it)
            totalPay += it.details.sales.toDouble()
            // Drugs with a zero purchase price contribute to totalPay but not to totalMaoli.
            if (it.details.purchase != 0f) {
                totalMaoli += (it.details.sales - it.details.purchase)
            }
        }
        //辅药
        value.adjuvants?.forEach {
            adjusvantsValues.add(it)
            totalPay += it.sales
            if (it.purchase != 0f) {
                totalMaoli += (it.sales - it.purchase)
            }
        }

        initMainMedicineRv(mainValues)
        initAssistMedicineRv(adjusvantsValues)
        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
        showTotalMaoli()
        // This runs last, because the conflict request is built from the freshly filled mainValues
        // and adjusvantsValues.
        initConflict()
    }

    private fun showTotalMaoli() {
        // The figure is hidden only on an exact zero, which also happens when every purchase price
        // is zero.
        if (totalMaoli == 0.0) {
            binding.tvTotalMaoli.visibility = View.GONE
        } else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text =formatString(totalMaoli)
        }
    }

    /**
     * Builds {"drugs": [mainValues[0].id, adjuvant drug_id...]}, and this order defines the flag
     * mapping used by the observer. With no drugs, no request is sent and "drugs" is never set.
     */
    private fun initConflict() {
        //冲突检测
        val drugs = JSONArray()
        if (mainValues.isNotEmpty()) {
            drugs.put(mainValues[0].id)
        }
        if (adjusvantsValues.isNotEmpty()) {
            adjusvantsValues.onEach {
                drugs.put(it.drug_id)
            }
        }
        if (drugs.length() > 0) {
            conflictMap.put("drugs", drugs)
            viewModel.drugConflict(
                conflictMap
                    .toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            )
        }
    }

    //显示药品冲突原因弹窗
    private fun showConflictReasonPpw() {
        // The popup is built once and reused on later clicks.
        if (conflictReasonPpw == null) {
            conflictReasonPpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ConflictReasonPpw(requireContext())) as ConflictReasonPpw
        }
        with(conflictReasonPpw!!) {
            // The text is refreshed on every open, so it shows the description from the latest
            // conflict reply.
            setData(conflictDesripction)
            // Confirm toggles the same instance closed, and the toggle below opens it.
            confirm {
                conflictReasonPpw?.toggle()
            }
            toggle()
        }
    }
}
