/*
 * Shows the custom medication plans for a disease and its symptoms. onCreateView parses the
 * arguments into the disease id, the names and the symptom lists, and doBusiness sends the disease
 * and symptom names to CustomPlanVM. The observer in addObserver then stores the returned plans or
 * shows an empty state. A banner has one page per plan: selecting a page sets index, and
 * updateViews rebuilds the main-drug list, the adjuvant list, the remark and the total price from
 * mBeans at that index. Plus and minus buttons on each row change the shown count and move
 * totalPay by that drug's sales price.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.library_common.ext.formatString
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.AdapterItem
import com.ixvedex.module_medicine.bean.SmartDrugDetailItem
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragCustomPlanBinding
import com.ixvedex.module_medicine.ppw.ConflictReasonPpw
import com.ixvedex.module_medicine.ui.adapter.CollectPlanAdapter
import com.ixvedex.module_medicine.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_medicine.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_medicine.vm.fragment.CustomPlanVM
import com.zy.multistatepage.MultiStatePage

import org.json.JSONArray
import org.json.JSONObject

class CustomPlanFrag : BaseLazyFragment<MedicineFragCustomPlanBinding, CustomPlanVM>() {
    private lateinit var mainMedicineAdapter: CustomPlanItemAdapter
    private lateinit var assistMedicineAdapter: CustomPlanSubItemAdapter
    private val bannerAdapter: CollectPlanAdapter by lazy {
        CollectPlanAdapter()
    }
    /**
     * Banner page currently selected. updateViews reads mBeans at this position, so it must stay
     * below mBeans.size.
     */
    private var index = 0
    /**
     * Total for the selected plan. updateViews resets it to the sum of the plan's sales prices,
     * and each plus or minus click then adds or removes one unit's price.
     */
    private var totalPay: Double = 0.00
    /**
     * Request data built up over the lifecycle: onCreateView sets the fixed keys, and every
     * updateViews call replaces "drugs".
     */
    private var recipeMap = JSONObject()
    private var diseaseid = -1
    private var diseaseName = ""
    private var symptomIds = JSONArray()
    private var symptomName = JSONArray()
    private var diseaseBaseName = ""

    /**
     * Both lists are cleared and refilled by updateViews, and the click handlers index them by
     * adapter position. mainValues holds at most the selected plan's essential drug.
     */
    val adjusvantsValues: MutableList<SmartDrugDetailItem> = ArrayList()
    val mainValues: MutableList<SmartDrugItem> = ArrayList(1)
    /**
     * Plans received from the view model. Each nonempty emission is appended to this list, not
     * swapped in.
     */
    var mBeans:MutableList<SmartRecipeBean> = mutableListOf()
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    fun onVisible() {

    }

    override fun getLayoutId(): Int {
        return R.layout.medicine_frag_custom_plan
    }

    private var conflictReasonPpw: ConflictReasonPpw? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments must be present, because !! throws otherwise. Missing keys fall back to -1
        // or "".
        diseaseid = arguments!!.getInt("diseaseId", -1)
        diseaseName = arguments!!.getString("diseaseName", "")
        diseaseBaseName = arguments!!.getString("name", "")
        // Symptom names arrive separated by spaces. Blank pieces from repeated spaces are dropped,
        // so "cough  fever" yields two entries.
        val s_symptomsName = arguments!!.getString("symptomsName", "")
        for(x in s_symptomsName.split(" ")){
            if(!TextUtils.isEmpty(x.trim())){
                symptomName.put(x.trim())
            }
        }
        // Ids arrive as list text such as "[3, 7]". The brackets are stripped and each
        // comma-separated piece is trimmed and parsed, giving [3,7]. A non-numeric piece makes
        // toInt throw NumberFormatException.
        val s_symptomIds = arguments!!.getString("symptomIds", "")
        val withoutOpenBracket = s_symptomIds.replace("[", "")
        val idList = withoutOpenBracket.replace("]", "")
        for(x in idList.split(",")){
            if(!TextUtils.isEmpty(x.trim())){
                symptomIds.put(x.trim().toInt())
            }
        }
        recipeMap.put("disease",diseaseid)
        recipeMap.put("staff", Constant.userId)
        recipeMap.put("recipe_type","自定义方案")
        recipeMap.put("collect_set",1)
        recipeMap.put("symptoms",symptomIds)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doBusiness() {
        // Turning the ASCII colon into the full-width one lets a single split separate the disease
        // from its symptom suffix. For example, "A:B、C" gives disease "A" and, when no symptom
        // names came in the arguments, symptoms ["B","C"].
        diseaseName = diseaseName.replace(":","：")
        var disease = diseaseName.split("：")[0]
        var symptomText = ""
        if (symptomName.length() == 0 && diseaseName.split("：").size > 1) {
            symptomText = diseaseName.split("：")[1]
            if(symptomText.split("、").size > 1){
                for(x in symptomText.split("、")){
                    symptomName.put(x)
                }
            }else{
                symptomName.put(symptomText)
            }
        }
        // The loading indicator stays up until one of the two observers in addObserver hides it.
        viewModel.makeEssential(disease,symptomName,Constant.userId)
        showLoading()
    }

    override fun addObserver() {
        super.addObserver()
        val makeEssentialLiveData = viewModel.makeEssentialLiveData
        makeEssentialLiveData.observe(this){
            hideLoading()
            // A null or empty result shows the empty-collect page over clRoot in place of the
            // lists.
            if(it != null && it.size >= 1){
                mBeans.addAll(it)
                updateViews(mBeans)
                initBanner(it.size)
            }else{
                multiState = MultiStatePage.bindMultiState(binding.clRoot)
                multiState?.show(EmptyCollectState::class.java, true) { multiStateLayout->
                    multiStateLayout as EmptyCollectState
                    multiStateLayout.setEmptyTitle("暂无自定义")
                    val emptyContent = getResources().getString(R.string.medicine_empty_custom_plan)
                    multiStateLayout.setEmptyContent(emptyContent)
                }
            }
        }
        viewModel.multiStateLiveData.observe(this){
            hideLoading()
        }
    }

    /**
     * 主药
     */
    private fun initMainMedicineRv(list: List<SmartDrugItem>?, showNum: Boolean) {
        if(list == null || list.size == 0){
            // INVISIBLE keeps the list's space in the layout while the placeholder is shown.
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            return
        }
        binding.rvMainMedicine.visibility = View.VISIBLE
        binding.rvMainMedicineNo.visibility = View.GONE
        // A new adapter is created on every call, so the click listener is registered again each
        // time the selected plan changes.
        mainMedicineAdapter = CustomPlanItemAdapter(null)
        binding.rvMainMedicine.apply {
            adapter = mainMedicineAdapter
        }
        mainMedicineAdapter.setList(list)
        mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val childViewAt = binding.rvMainMedicine.getChildAt(position)
            val num = childViewAt.findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    num.text = (num.text.toString().toInt() + 1).toString()
                    totalPay += mainValues[position].details.sales
                    binding.tvTotalPrice.text = "合计总价：¥" + totalPay.formatString()
                }
                R.id.img_sub -> {
                    // The count never drops below 1. With a count of 2, a sales price of 12.5 and
                    // a total of 30, one minus click gives a count of 1 and a total of 17.5, and
                    // further clicks change nothing.
                    if (num.text.toString().toInt() > 1) {
                        num.text = (num.text.toString().toInt() - 1).toString()
                        totalPay -= mainValues[position].details.sales
                        binding.tvTotalPrice.text = "合计总价：¥" + totalPay.formatString()
                    }

                }
            }
        }
    }

    /**
     * 辅药
     */
    private fun initAssistMedicineRv(list: List<SmartDrugDetailItem>?) {
        if(list == null || list.size == 0){
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            return
        }
        binding.rvAssist.visibility = View.VISIBLE
        binding.rvAssistNo.visibility = View.GONE
        assistMedicineAdapter = CustomPlanSubItemAdapter(null,false)
        binding.rvAssist.apply {
            adapter = assistMedicineAdapter
        }
        assistMedicineAdapter.setList(list)
        assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val childViewAt = binding.rvAssist.findViewHolderForAdapterPosition(position)?.itemView
                ?: return@setOnItemChildClickListener
            val num = childViewAt.findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    num.text = (num.text.toString().toInt() + 1).toString()
                    totalPay += adjusvantsValues[position].sales
                    binding.tvTotalPrice.text = "合计总价：¥" + totalPay.formatString()
                }
                R.id.img_sub -> {
                    if (num.text.toString().toInt() > 1) {
                        num.text = (num.text.toString().toInt() - 1).toString()
                        totalPay -= adjusvantsValues[position].sales
                        binding.tvTotalPrice.text = "合计总价：¥" + totalPay.formatString()
                    }

                }
            }
        }
    }

    /**
     * 设置轮播图
     */
    private fun initBanner(count:Int) {
        bannerAdapter.setShowCollect1(false)
        // On each page selection the index is stored and the lists are rebuilt from that plan.
        // Because totalPay is recomputed from scratch, adjustments made on the previous page drop
        // out of the total.
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    updateViews(mBeans)
                }
            }).create()
        bannerAdapter.confirm {
        }
        // Builds one label per plan, numbered from 1 and carrying that plan's collect flag, so a
        // count of 2 gives "<diseaseName> 方案1" and "<diseaseName> 方案2". If the LiveData value is
        // null or too short, the fallback label "方案一" with collect set to true is used.
        val ss = mutableListOf<AdapterItem>()
        for(x in (1..count)){
            val ms = viewModel.makeEssentialLiveData.value?.get(x-1)?.let {
                AdapterItem(diseaseName + " 方案"+x, it.collect)
            } ?: AdapterItem(diseaseName + " 方案一",true)
            ss.add(ms)
        }

        binding.banner.refreshData(ss)
    }

    /**
     * 更新页面
     */
    private fun updateViews(essentialDrugBean: MutableList<SmartRecipeBean>) {
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay=0.0
        // index must be valid for the list. adjuvants must be non-null or !! throws, while null
        // entries inside it are skipped.
        binding.tvRemark.text = essentialDrugBean[index].non_drug
        if(essentialDrugBean[index].essential != null){
            mainValues.add(essentialDrugBean[index].essential!!)
            totalPay += essentialDrugBean[index].essential!!.details.sales
        }
        for(x in essentialDrugBean[index].adjuvants!!){
            if(x != null){
                adjusvantsValues.add(x)
                totalPay += x.sales
            }
        }
        // The rows are rebuilt only after both value lists are filled, because the click handlers
        // read prices from those lists by position.
        initMainMedicineRv(mainValues, true)
        initAssistMedicineRv(adjusvantsValues)
        binding.tvTotalPrice.text = "合计总价：¥" + totalPay.formatString()
        // "drugs" is overwritten with the selected plan's reactions, so recipeMap follows the page
        // currently shown.
        recipeMap.put("drugs",essentialDrugBean[index].reactions)
    }

}
