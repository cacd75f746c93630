/*
 * Shows one saved prescription plan, passed in as a RecipeBean, as a page with a main-drug list,
 * an adjuvant list, a remark, a running total price and margin, and a page indicator. doBusiness
 * reads the arguments and calls updateViews, which refills the value lists, sums the totals, binds
 * both adapters and then posts a drug-conflict request through the view model. The reply arrives
 * in makeConflictLiveData, whose observer maps per-drug flags onto the adapter rows and the
 * conflict icon; clicking the icon opens a popup with the collected description text. Plus and
 * minus clicks on a row change its quantity text and move totalPay and totalMaoli by one unit's
 * price. conflictMap is shared: initConflict stores the "drugs" array in it, and the observer
 * reads that array back.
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
import com.ixvedex.module_onekey.bean.DrugItem
import com.ixvedex.module_onekey.bean.OnekeyDrugDetailItem
import com.ixvedex.module_onekey.bean.RecipeBean
import com.ixvedex.module_onekey.databinding.OnekeyFragCollectPlanItemBinding
import com.ixvedex.module_onekey.ppw.ConflictReasonPpw
import com.ixvedex.module_onekey.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_onekey.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_onekey.vm.fragment.CollectPlanItemVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CollectPlanItemFrag: BaseLazyFragment<OnekeyFragCollectPlanItemBinding, CollectPlanItemVM>() {

    companion object{
        /**
         * The bundle should carry the keys "selectPos", "dataSize", "diseaseName" and "bean",
         * which doBusiness reads.
         */
        fun newInstance(bundle: Bundle): CollectPlanItemFrag {
            val frag = CollectPlanItemFrag()
            frag.arguments = bundle
            return frag
        }
    }
    /**
     * Zero-based position of this plan among dataSize plans; the title shows it one-based and the
     * indicator highlights it.
     */
    private var selectPos = 0
    private var dataSize = 0
    private var mBean: RecipeBean? = null
    // adjuvants 辅药 essential 主药
    private val adjusvantsValues = mutableListOf<OnekeyDrugDetailItem>()
    /**
     * Holds at most the single essential drug, so its positions match the rows of
     * mainMedicineAdapter and click handlers index it by adapter position.
     */
    private val mainValues = ArrayList<DrugItem>(1)

    private val assistMedicineAdapter by lazy { CustomPlanSubItemAdapter(null, false) }
    private val mainMedicineAdapter by lazy { CustomPlanItemAdapter(null) }

    private var diseaseName = ""
    /**
     * Sum of sales over every listed unit; plus and minus clicks move it by one unit's sales.
     */
    private var totalPay = 0.0
    /**
     * Sum of (sales - purchase) over units whose purchase is non-zero; for example, sales 30 and
     * purchase 20 adds 10, while purchase 0 adds nothing.
     */
    private var totalMaoli = 0.0

    /**
     * One flag per entry of the "drugs" array, in the same order: index 0 is the main drug when
     * there is one, and the adjuvants follow.
     */
    private var isAdjustConflict = mutableListOf<Boolean>()
    private var conflictMap = JSONObject()
    /**
     * Text for the conflict popup, built from every conflict item in the last reply.
     */
    private var conflictDesripction =""
    private var conflictReasonPpw: ConflictReasonPpw? = null

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.onekey_frag_collect_plan_item
    }

    override fun initData() {
        // Loading stays visible until doBusiness has filled the views and calls showSuccess.
        multiState = MultiStatePage.bindMultiState(binding.clRoot)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        arguments?.let { b ->
            selectPos = b.getInt("selectPos", 0)
            dataSize = b.getInt("dataSize", 0)
            diseaseName= b.getString("diseaseName", "")

            // The cast requires a RecipeBean under "bean"; if the key is absent, getSerializable
            // returns null and the cast throws.
            mBean = b.getSerializable("bean") as RecipeBean
        }
        mBean?.let { bean ->
            binding.tvSickName.text = "方案${selectPos+1}.$diseaseName"
            updateViews(bean) }

        IndicatorUtils.getIndicatorView(requireContext(), dataSize, selectPos, binding.linIndicator)
        multiState?.showSuccess()
    }

    override fun addObserver() {
        super.addObserver()

        viewModel.makeConflictLiveData.observe(this){ lists->
            if (lists?.isNotEmpty() == true){
                // Reads back the id array that initConflict stored before sending the request, so
                // the flags line up with the ids that were sent.
                val conflictArr = conflictMap.getJSONArray("drugs")
                isAdjustConflict = ArrayList(conflictArr.length())
                // For each sent id, every conflict item is scanned. The description is reset on
                // each pass and rebuilt from all items, so the final text does not depend on i.
                for (i in 0 until conflictArr.length()) {
                    conflictDesripction =""
                    var isConflict = false
                    lists.forEach { conflictItem->
                        conflictDesripction += conflictItem.description
                        // Each item adds its description, then ",notice" when a notice exists, and
                        // always ends with a newline.
                        if (!TextUtils.isEmpty(conflictItem.notice)) conflictDesripction += ","+conflictItem.notice+"\n"
                        else conflictDesripction += "\n"
                        // A drug counts as conflicting when it is the host or the guest of any
                        // item.
                        if (conflictItem.host == conflictArr[i] || conflictItem.guest == conflictArr[i]) {
                            isConflict = true
                        }
                    }
                    isAdjustConflict.add(isConflict)
                }
            }else{
                // A null or empty reply clears all flags, so every row below is reset to false.
                isAdjustConflict.clear()
            }
            // The icon is hidden first and shown again only when the main drug or some adjuvant is
            // flagged.
            binding.imgConflict.visibility = View.GONE

            // With a main drug, flag 0 belongs to it and flags from index 1 go to the adjuvants in
            // order. Adjuvants past the end of the flag list get false; for example, flags [false,
            // true] with adjuvants A and B mark A true and B false.
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0) {
                    mainMedicineAdapter.data[0].details.conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }else{
                    mainMedicineAdapter.data[0].details.conflict = false
                }
                var increaseIndex=1
                assistMedicineAdapter.data.forEach{
                    if(isAdjustConflict.size>increaseIndex) it.conflict = isAdjustConflict[increaseIndex]
                    else it.conflict = false
                    increaseIndex++
                    if (it.conflict) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }
            } else if (assistMedicineAdapter.data.isNotEmpty()) {
                // Without a main drug, only adjuvant ids were sent, so flag index equals adjuvant
                // index.
                if (isAdjustConflict.isNotEmpty()) {
                    isAdjustConflict.forEachIndexed { index, b ->
                        assistMedicineAdapter.data[index].conflict = b
                    }

                    assistMedicineAdapter.data.firstOrNull { it.conflict }?.let {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }else{
                    assistMedicineAdapter.data.forEach {
                        it.conflict = false
                    }
                }
            }
            // Both lists are redrawn after the flags change so each row shows its new conflict
            // state.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        }


        // Any state emission only hides the loading view and shows the content.
        viewModel.multiStateLiveData.observe(this){ state->
            hideLoading()
            multiState?.showSuccess()
        }

        // When a drug's cover changes, rows whose id matches get the new encasement, and only
        // those rows are redrawn. Adjuvants are matched on id and the main drug on details.id.
        CommonObserver.changeMedicineCover.observe(this){ bean->
            if (assistMedicineAdapter.data.isNotEmpty()) {
                assistMedicineAdapter.data.forEachIndexed { index, oBean ->
                    if (oBean.id == bean.id) {
                        assistMedicineAdapter.data[index].encasement = bean.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
            if (mainMedicineAdapter.data.isNotEmpty()) {
                mainMedicineAdapter.data.forEachIndexed { index, oBean ->
                    if (oBean.details.id == bean.id) {
                        mainMedicineAdapter.data[index].details.encasement = bean.cover
                        mainMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * An empty list hides the recycler view and shows the placeholder instead; the click handlers
     * are attached only when there is data.
     */
    private fun initMainMedicineRv(list: MutableList<DrugItem>){
        if (list.isEmpty()){
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
        }else{
            mainMedicineAdapter.setIsMainMedicine(true)
            binding.rvMainMedicine.adapter = mainMedicineAdapter
            mainMedicineAdapter.setList(list)
            mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            mainMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
                val tvNum = binding.rvMainMedicine.getChildAt(position).findViewById<TextView>(R.id.tv_num)
                when(view.id){
                    R.id.img_add->{
                        // Adds one unit, so the total rises by that drug's unit sales price.
                        tvNum.text = (tvNum.text.toString().toInt()+1).toString()
                        totalPay += mainValues[position].details.sales
                        binding.tvTotalPrice.text = "合计总价：¥"+formatString(totalPay)

                        // The margin moves only for drugs with a non-zero purchase price, which
                        // matches how updateViews summed it.
                        if (mainValues[position].details.purchase != 0f) totalMaoli += (mainValues[position].details.sales - mainValues[position].details.purchase)
                        showTotalMaoli()
                    }
                    R.id.img_sub->{
                        // The quantity never drops below 1; pressing minus at 1 changes neither
                        // the text nor the totals.
                        if (tvNum.text.toString().toInt()>1){
                            tvNum.text = (tvNum.text.toString().toInt()-1).toString()
                            totalPay -= mainValues[position].details.sales
                            binding.tvTotalPrice.text = "合计总价：¥"+formatString(totalPay)

                            if (mainValues[position].details.purchase != 0f) totalMaoli -= (mainValues[position].details.sales - mainValues[position].details.purchase)
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as the main list, but the row view is looked up through the view holder at the
     * clicked adapter position.
     */
    private fun initAssistMedicineRv(list: MutableList<OnekeyDrugDetailItem>){
        if (list.isEmpty()){
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
        }else{
            binding.rvAssist.adapter = assistMedicineAdapter
            assistMedicineAdapter.setList(list)
            assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            assistMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
                val tvNum = binding.rvAssist.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_num)
                when(view.id){
                    R.id.img_add->{
                        tvNum.text = (tvNum.text.toString().toInt()+1).toString()
                        totalPay += adjusvantsValues[position].sales
                        binding.tvTotalPrice.text = "合计总价：¥"+formatString(totalPay)

                        if (adjusvantsValues[position].purchase != 0f) totalMaoli += (adjusvantsValues[position].sales - adjusvantsValues[position].purchase)
                        showTotalMaoli()
                    }
                    R.id.img_sub->{
                        if (tvNum.text.toString().toInt()>1){
                            tvNum.text = (tvNum.text.toString().toInt()-1).toString()
                            totalPay -= adjusvantsValues[position].sales
                            binding.tvTotalPrice.text = "合计总价：¥"+formatString(totalPay)

                            if (adjusvantsValues[position].purchase != 0f) totalMaoli -= (adjusvantsValues[position].sales - adjusvantsValues[position].purchase)
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }


    override fun clickListener() {
        binding.imgConflict.setOnClickListener {
            showConflictReasonPpw()
        }
    }

    /**
     * Clears the lists and zeroes both totals first, so a repeated call does not add on top of old
     * sums. initConflict runs last, after the lists it reads are filled.
     */
    private fun updateViews(bean: RecipeBean){
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        totalMaoli = 0.0
        binding.tvRemark.text = bean.non_drug

        bean.essential?.let {
            mainValues.add(it)
            totalPay += it.details.sales
            if (it.details.purchase != 0f)  totalMaoli += (it.details.sales - it.details.purchase)
        }
        bean.adjuvants?.let {
            it.forEach { drug->
                adjusvantsValues.add(drug)
                totalPay += drug.sales
                if (drug.purchase != 0f)  totalMaoli += (drug.sales - drug.purchase)
            }
        }
        initMainMedicineRv(mainValues)
        initAssistMedicineRv(adjusvantsValues)
        binding.tvTotalPrice.text = "合计总价：¥"+formatString(totalPay)

        showTotalMaoli()

        initConflict()
    }

    private fun showTotalMaoli(){
        // Hidden when the margin is exactly 0.0, for example when every purchase price is zero.
        if (totalMaoli == 0.0){
            binding.tvTotalMaoli.visibility = View.GONE
        }else{
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = formatString(totalMaoli)
        }
    }

    /**
     * 方案冲突检测
     */
    private fun initConflict(){
        // Ids go in main-drug-first order, then the adjuvants; this order fixes the flag indices
        // the observer reads. The main drug contributes id, and adjuvants contribute drug_id.
        val drugsArray = JSONArray()
        if (mainValues.isNotEmpty()) drugsArray.put(mainValues                                                [0].id)
        if (adjusvantsValues.isNotEmpty()) {
            adjusvantsValues.forEach {
                drugsArray.put(it.drug_id)
            }
        }
        // With no drugs, no request is sent and the conflict observer never runs for this page.
        if (drugsArray.length()>0){
            conflictMap.put("drugs", drugsArray)
            var data = conflictMap.toString()
            var body = data.toRequestBody("application/json".toMediaTypeOrNull())
            viewModel.drugConflict(body)
        }
    }

    private fun showConflictReasonPpw(){
        // The popup is built once and reused. Each open reloads the latest description; the
        // confirm action closes it, and the last toggle opens it.
        if (null == conflictReasonPpw){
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
