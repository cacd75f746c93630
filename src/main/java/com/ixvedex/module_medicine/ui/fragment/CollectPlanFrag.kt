/*
 * Shows the saved treatment plans for one disease as a swipeable banner, with the selected plan's
 * main drug, auxiliary drugs, remark and running total price below it. Arguments are parsed in
 * onCreateView, then doBusiness or onVisible asks the view model for plans. The view model's live
 * data fills mBeans, which updateViews renders for the page held in index and initBanner turns
 * into banner pages. A page change updates index and re-renders, which rebuilds both lists and
 * resets totalPay; the plus and minus buttons in either list then move totalPay by one unit price
 * per click.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.library_common.ext.formatString
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.AdapterItem
import com.ixvedex.module_medicine.bean.SmartDrugDetailItem
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragCollectPlanBinding
import com.ixvedex.module_medicine.ppw.ConflictReasonPpw
import com.ixvedex.module_medicine.ui.adapter.CollectPlanAdapter
import com.ixvedex.module_medicine.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_medicine.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_medicine.vm.fragment.CollectPlanVM
import org.json.JSONArray
import org.json.JSONObject

/**
 * @describe 方案收藏
 */
class CollectPlanFrag : BaseLazyFragment<MedicineFragCollectPlanBinding, CollectPlanVM>(){

    //轮播适配器
    private val bannerAdapter by lazy { CollectPlanAdapter() }

    private var conflictReasonPpw: ConflictReasonPpw? = null
    /**
     * Replaced by a new instance on every non-empty render, so click listeners set earlier stay
     * with the old instance.
     */
    private lateinit var mainMedicineAdapter: CustomPlanItemAdapter        //主药适配器
    private lateinit var assistMedicineAdapter: CustomPlanSubItemAdapter   //辅药适配器

    /**
     * Running price of the visible plan: updateViews sets it to one unit of every drug, then each
     * plus or minus click moves it by one unit price.
     */
    private var totalPay: Double = 0.0   //金额

    /**
     * Receives the current plan's reactions under "drugs" on each render, replacing the previous
     * value.
     */
    private var recipeMap : JSONObject = JSONObject()   //处方数据

    /**
     * Zero-based banner page of the plan shown; the page callback sets it and updateViews uses it
     * to pick from mBeans.
     */
    private var index = 0       //方案索引

    /**
     * Auxiliary drugs of the current plan in list order; the click handlers look up prices here by
     * adapter position, so it must match the list given to assistMedicineAdapter.
     */
    val adjusvantsValues = mutableListOf<SmartDrugDetailItem>()
    /**
     * Holds at most one entry, the current plan's essential drug, which the main list's click
     * handler reads by position.
     */
    val mainValues : MutableList<SmartDrugItem> = mutableListOf()   //主药数据

    //传入参数
    private var diseaseid : Int = -1
    private var diseaseName : String = ""
    private var diseaseBaseName : String = ""
    private var symptomIds = JSONArray()
    private var symptomName = JSONArray()

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.medicine_frag_collect_plan

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // arguments!! throws if the fragment has no arguments; a missing key falls back to -1 or
        // an empty string.
        diseaseid = arguments!!.getInt("diseaseId" ,-1)
        diseaseName = arguments!!.getString("diseaseName" ,"")
        diseaseBaseName = arguments!!.getString("name" ,"")
        // Space-separated names, e.g. "a  b" yields two entries; the empty tokens left by repeated
        // spaces are skipped.
        val symptoms = arguments!!.getString("symptomsName" ,"").split(" ")
        symptoms.forEach {
            if (!TextUtils.isEmpty(it.trim())) symptomName.put(it.trim())
        }
        // Expects a bracketed list such as "[3, 7]", which becomes "3" and " 7" and then the ints
        // 3 and 7; an empty string gives no ids, and a non-numeric token makes parseInt throw
        // NumberFormatException.
        val ids = arguments!!.getString("symptomIds" ,"").replace("[", "").replace("]", "").split(",")
        ids.forEach {
            if (!TextUtils.isEmpty(it.trim())) symptomIds.put(Integer.parseInt(it.trim()))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Requests the plans for this disease and its symptoms; either observer in addObserver hides
     * the loading indicator again.
     */
    override fun doBusiness() {
        viewModel.makeEssential(diseaseid, symptomIds, Constant.userId)
        showLoading()
    }

    /**
     * Repeats the reload in doBusiness, so each call refetches the plans and re-renders the
     * banner.
     */
    fun onVisible() {
        viewModel.makeEssential(diseaseid, symptomIds, Constant.userId)
        showLoading()
    }

    /**
     * Copy of the last non-empty plan list; the banner's page callback re-renders from here.
     */
    var mBeans: MutableList<SmartRecipeBean> = mutableListOf()

    override fun addObserver() {
        super.addObserver()
        viewModel.apply {
            makeEssentialLiveData.observe(this@CollectPlanFrag){
                hideLoading()
                // A null or empty result shows the empty layout and leaves the previous views and
                // mBeans unchanged.
                if (null == it || it.size < 1){
                    binding.llEmpty.visibility = View.VISIBLE
                    return@observe
                }
                binding.llEmpty.visibility = View.GONE
                //保存方案信息
                mBeans.clear()
                mBeans.addAll(it)
                // index is not reset here, so updateViews needs it to stay inside the new list's
                // range, or essentialDrugBean[index] throws.
                updateViews(mBeans)
                initBanner(it.size)
            }
            // Any state change also hides the loading indicator.
            multiStateLiveData.observe(this@CollectPlanFrag){
                hideLoading()
            }
        }
    }

    /** 主药 */
    private fun initMainMedicineRv(list: MutableList<SmartDrugItem>?, isResetPay: Boolean) {
        // A null or empty list shows the placeholder; INVISIBLE keeps the list's space in the
        // layout.
        if (null == list || list.size == 0) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            return
        }
        binding.rvMainMedicine.visibility = View.VISIBLE
        binding.rvMainMedicineNo.visibility = View.GONE
        // A fresh adapter per render drops the quantities set for the previous plan, matching the
        // reset of totalPay in updateViews.
        mainMedicineAdapter = CustomPlanItemAdapter(null)
        binding.rvMainMedicine.adapter = mainMedicineAdapter
        mainMedicineAdapter.setList(list)
        mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        // The quantity exists only in the row's tv_num text, read from the child view at the same
        // index as the clicked position.
        mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val viewItem = binding.rvMainMedicine.getChildAt(position)
            val numText = viewItem.findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    // e.g. quantity 2 with a unit price of 12.5 becomes 3 and adds 12.5 to
                    // totalPay.
                    val num = Integer.parseInt(numText.text.toString())
                    numText.text = (num + 1).toString()
                    totalPay += mainValues[position].details.sales.toDouble()
                    binding.tvTotalPrice.text = "合计总价：\u00A5${formatString(totalPay)}"
                }
                R.id.img_sub -> {
                    val num = Integer.parseInt(numText.text.toString())
                    // The quantity never drops below 1, so at 1 a minus click changes neither the
                    // text nor the total.
                    if (num > 1) {
                        numText.text = (num - 1).toString()
                        totalPay -= mainValues[position].details.sales.toDouble()
                        binding.tvTotalPrice.text = "合计总价：\u00A5${formatString(totalPay)}"
                    }
                }
            }
        }
    }

    /** 辅药*/
    private fun initAssistMedicineRv(list: MutableList<SmartDrugDetailItem>?) {
        if (null == list || list.size == 0) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            return
        }
        binding.rvAssist.visibility = View.VISIBLE
        binding.rvAssistNo.visibility = View.GONE
        // Follows the same pattern as the main list, with prices read from adjusvantsValues.
        assistMedicineAdapter = CustomPlanSubItemAdapter(null, false)
        binding.rvAssist.adapter = assistMedicineAdapter
        assistMedicineAdapter.setList(list)
        assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val viewItem = binding.rvAssist.findViewHolderForAdapterPosition(position)?.itemView ?: return@setOnItemChildClickListener
            val numText = viewItem.findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    val num = Integer.parseInt(numText.text.toString())
                    numText.text = (num + 1).toString()
                    totalPay += adjusvantsValues[position].sales.toDouble()
                    binding.tvTotalPrice.text = "合计总价：\u00A5${formatString(totalPay)}"
                }
                R.id.img_sub -> {
                    val num = Integer.parseInt(numText.text.toString())
                    if (num > 1) {
                        numText.text = (num - 1).toString()
                        totalPay -= adjusvantsValues[position].sales.toDouble()
                        binding.tvTotalPrice.text = "合计总价：\u00A5${formatString(totalPay)}"
                    }
                }
            }
        }
    }

    /** 初始化轮播器*/
    private fun initBanner(total : Int) {
        // onPageSelected stores the page in index and re-renders the selected plan from mBeans.
        binding.banner.setLifecycleRegistry(lifecycle).setAdapter(bannerAdapter).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    updateViews(mBeans)
                }
            })
            .create()

        val list = mutableListOf<AdapterItem>()
        // One page per plan, titled with a 1-based number, so the second plan reads diseaseName +
        // " 方案2" and carries that plan's collect flag.
        for (i in 1..total) {
            var bean : AdapterItem? = null
            viewModel.makeEssentialLiveData.value?.let {
                val itemBean = it[i-1]
                itemBean?.let {
                    bean = AdapterItem(diseaseName+" 方案"+i, itemBean.collect)
                }
            }
            // If the live data value or its entry is null, the page falls back to the title " 方案一"
            // with collect set to true.
            if (null == bean) {
                bean = AdapterItem(diseaseName+" 方案一", true)
            }
            list.add(bean!!)
        }
        binding.banner.refreshData(list)
        // The confirm callback only logs the position passed to it.
        bannerAdapter.confirm {
            Log.d("click pos:", it.toString())
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateViews(essentialDrugBean: MutableList<SmartRecipeBean>) {
        //方案收藏
        mainValues.clear()
        adjusvantsValues.clear()
        // Starting from zero keeps the total to the current plan, one unit of each drug.
        totalPay = 0.0
        binding.tvRemark.text = essentialDrugBean[index].non_drug
        //添加主药数据
        if (null != essentialDrugBean[index].essential) {
            mainValues.add(essentialDrugBean[index].essential!!)
            totalPay += essentialDrugBean[index].essential!!.details.sales.toDouble()
        }
        for (item in essentialDrugBean[index].adjuvants!!) {
            // Null entries in adjuvants are skipped and add nothing to the total.
            item?.let {
                adjusvantsValues.add(it)
                totalPay += it.sales.toDouble()
            }
        }
        // Both lists are built after totalPay is summed, and the displayed total is then set once
        // below.
        initMainMedicineRv(mainValues, true)
        initAssistMedicineRv(adjusvantsValues)

        //总价
        binding.tvTotalPrice.text = "合计总价：\u00A5${formatString(totalPay)}"
        // Overwrites the previous plan's reactions in recipeMap.
        recipeMap.put("drugs", essentialDrugBean[index].reactions)
    }
}
