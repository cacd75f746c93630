/*
 * Shows the collected plans for one disease, passed in as the arguments "diseaseId" and
 * "diseaseName". On onVisible it asks CollectPlanVM for the plans; the observer either stores them
 * in mBeans and fills the views or shows an empty state. index picks which plan in mBeans is
 * shown, and updateViews rebuilds the main and assist drug lists, remark and total price from that
 * plan. The +/- buttons in both lists change the shown quantity and keep totalPay in step with it.
 */
package com.ixvedex.module_onekey.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.library_common.ext.formatString
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.module_onekey.BR
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.AdapterItem
import com.ixvedex.module_onekey.bean.DrugItem
import com.ixvedex.module_onekey.bean.OnekeyDrugDetailItem
import com.ixvedex.module_onekey.bean.RecipeBean
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyFragCollectPlanBinding
import com.ixvedex.module_onekey.ppw.ConflictReasonPpw
import com.ixvedex.module_onekey.ui.adapter.CollectPlanAdapter
import com.ixvedex.module_onekey.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_onekey.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_onekey.vm.fragment.CollectPlanVM
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.OnNotifyListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 收藏方案
 */
class CollectPlanFrag : BaseLazyFragment<OnekeyFragCollectPlanBinding, CollectPlanVM>() {

    /**
     * Created on first use, and the same instance is handed to the banner each time initBanner
     * runs.
     */
    private val bannerAdapter: CollectPlanAdapter by lazy {
        CollectPlanAdapter()
    }

    private var mainMedicineAdapter: CustomPlanItemAdapter? = null
    private var assistMedicineAdapter: CustomPlanSubItemAdapter? = null

    /**
     * Holds the adjuvants of the shown plan in the same order as the assist list, so a click
     * position maps straight to the item whose sales price is added or subtracted.
     */
    val adjusvantsValues = mutableListOf<OnekeyDrugDetailItem>()
    /**
     * Holds at most one entry, the essential drug of the shown plan, so main-list positions index
     * into it.
     */
    val mainValues = mutableListOf<DrugItem>()

    /**
     * Position of the selected banner page, used by updateViews to pick the plan in mBeans.
     */
    private var index = 0
    /**
     * Set to the sum of one unit of every drug by updateViews, then changed by one unit price per
     * stepper click.
     */
    private var totalPay = 0.0 //总价

    var mBeans = mutableListOf<RecipeBean>()
    /**
     * Its "drugs" entry is overwritten with the shown plan's reactions on every updateViews.
     */
    private var recipeMap: JSONObject = JSONObject()

    private var diseaseid = -1 //要生成的诊断id
    private var diseaseName = ""

    private var conflictReasonPpw: ConflictReasonPpw? = null

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.onekey_frag_collect_plan

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Throws if the fragment has no arguments; missing keys fall back to -1 and "".
        diseaseid = arguments!!.getInt("diseaseId", -1)
        diseaseName = arguments!!.getString("diseaseName", "")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doBusiness() {

    }

    /**
     * The loading indicator is hidden again in the makeEssentialLiveData observer.
     */
    fun onVisible() {
        viewModel.makeEssential(diseaseid, Constant.userId)
        showLoading()
    }

    override fun addObserver() {
        super.addObserver()

        viewModel.makeEssentialLiveData.observe(this) { datas ->
            hideLoading()
            // A non-empty result replaces mBeans, and the views are rebuilt for the current index
            // before the banner is set up.
            if (datas != null && datas.size >= 1) {
                mBeans.clear()
                mBeans.addAll(datas)
                updateViews(mBeans)
                initBanner(datas.size)
            } else {
                // Null or empty data shows EmptyCollectState over clRoot, with its title and
                // content texts set in the notify callback.
                multiState = MultiStatePage.bindMultiState(binding.clRoot)
                multiState?.show(EmptyCollectState::class.java, true, OnNotifyListener {
                    with(it as EmptyCollectState) {
                        emptyTitle = "暂无收藏方案"
                        emptyContent = "请在智能方案或自选方案里进行收藏"
                    }
                })
            }
        }
    }

    /**
     * 主药
     */
    private fun initMainMedicineRv(mMedicines: MutableList<DrugItem>?, showName: Boolean) {
        // INVISIBLE keeps the list's layout space while the placeholder is shown.
        if (mMedicines.isNullOrEmpty()) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            return
        }
        binding.rvMainMedicine.visibility = View.VISIBLE
        binding.rvMainMedicineNo.visibility = View.GONE
        // A new adapter is made for every plan shown, so the click listener below belongs to that
        // plan's list only.
        mainMedicineAdapter = CustomPlanItemAdapter(null).apply { setIsMainMedicine(true) }
        binding.rvMainMedicine.adapter = mainMedicineAdapter
        mainMedicineAdapter!!.setList(mMedicines)
        mainMedicineAdapter!!.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        // The quantity lives only in the row's tv_num text. Example: the text is 2 and sales is
        // 10; add makes it 3 and raises totalPay by 10.
        mainMedicineAdapter!!.setOnItemChildClickListener { _, view, pos ->
            val tvNum: TextView = binding.rvMainMedicine.getChildAt(pos)
                .findViewById(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    tvNum.text = "${tvNum.text.toString().toInt() + 1}"
                    totalPay += mainValues[pos].details.sales.toDouble()
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                }
                R.id.img_sub -> {
                    // The quantity cannot go below 1, so subtract does nothing at 1 and totalPay
                    // keeps at least one unit of each drug.
                    if (tvNum.text.toString().toInt() > 1) {
                        tvNum.text = "${tvNum.text.toString().toInt() - 1}"
                        totalPay -= mainValues[pos].details.sales.toDouble()
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    }
                }
            }
        }
    }

    /**
     * 小药
     */
    private fun initAssistMedicineRv(mAssistMedicines: MutableList<OnekeyDrugDetailItem>?) {
        // Same empty handling as the main list: hide the list, show the rvAssistNo placeholder.
        if (mAssistMedicines.isNullOrEmpty()) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            return
        }
        binding.rvAssist.visibility = View.VISIBLE
        binding.rvAssistNo.visibility = View.GONE
        assistMedicineAdapter = CustomPlanSubItemAdapter(null, false)
        binding.rvAssist.adapter = assistMedicineAdapter
        assistMedicineAdapter!!.setList(mAssistMedicines)
        assistMedicineAdapter!!.addChildClickViewIds(R.id.img_add, R.id.img_sub)
        // The row is found through its view holder for the clicked adapter position, then the same
        // add/subtract rule as the main list updates tv_num and totalPay.
        assistMedicineAdapter!!.setOnItemChildClickListener { _, view, pos ->
            val tvNum: TextView = binding.rvAssist.findViewHolderForAdapterPosition(pos)!!
                .itemView.findViewById(R.id.tv_num)
            when (view.id) {
                R.id.img_add -> {
                    tvNum.text = "${tvNum.text.toString().toInt() + 1}"
                    totalPay += adjusvantsValues[pos].sales.toDouble()
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                }
                R.id.img_sub -> {
                    if (tvNum.text.toString().toInt() > 1) {
                        tvNum.text = "${tvNum.text.toString().toInt() - 1}"
                        totalPay -= adjusvantsValues[pos].sales.toDouble()
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    }
                }
            }
        }
    }

    /**
     * Each page change stores the new position in index and rebuilds every view from mBeans, which
     * drops any quantities changed with the steppers.
     */
    private fun initBanner(size: Int) {
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    updateViews(mBeans)
                }
            })
            .create()
        val list: ArrayList<AdapterItem> = ArrayList(size)
        // Builds one banner item per plan with a 1-based title. Example: diseaseName "A" and size
        // 2 give "A 方案1" and "A 方案2", each carrying that plan's collect flag.
        for (i in 1..size) {
            val item = if (viewModel.makeEssentialLiveData.value != null) {
                viewModel.makeEssentialLiveData.value!![i-1]?.let {
                    AdapterItem(
                        "$diseaseName 方案" + i,
                        it.collect,
                    )
                }
            } else null

            // Used when the live data or the element at that position is null, giving a fixed
            // title with collect set to true.
            list.add(item?: AdapterItem(
                    "$diseaseName 方案一",
                    true
                ))
        }
        binding.banner.refreshData(list)

        // The confirm callback only logs the value it receives.
        bannerAdapter.confirm {
            Log.d("click pos:", it.toString())
        }
    }

    /**
     * 构建方案冲突检查的请求体（当前未发送）
     */
    private fun showConflictReasonPpw() {
        // The body is built from recipeMap as last filled by updateViews.
        RequestBody.create("application/json".toMediaTypeOrNull(), recipeMap.toString())
    }

    private fun updateViews(essentialDrugBean: MutableList<RecipeBean>) {
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        // Rebuilds everything from the recipe at index and resets totalPay to 0, so any quantities
        // changed with the steppers are dropped. index must be within essentialDrugBean. Example:
        // main drug sales 12.5 and adjuvants with sales 3 and 4 give a total of 19.5.
        binding.tvRemark.text = essentialDrugBean[index].non_drug

        // A plan without an essential drug leaves mainValues empty, so the main list shows its
        // placeholder.
        if (essentialDrugBean[index].essential != null) {
            mainValues.add(essentialDrugBean[index].essential!!)
            totalPay += essentialDrugBean[index].essential!!.details.sales.toDouble()
        }

        // Null entries are skipped, so adjusvantsValues only has real items and its positions
        // match the assist list's.
        essentialDrugBean[index].adjuvants?.forEach { item ->
            item?.let{
                adjusvantsValues.add(item)
                totalPay += item.sales.toDouble()
            }
        }

        // Both lists are rebuilt after mainValues, adjusvantsValues and totalPay are filled,
        // because their click handlers read those values.
        initMainMedicineRv(mainValues, true)
        initAssistMedicineRv(adjusvantsValues)

        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"

        //生产方案冲突原因
        recipeMap.put("drugs", essentialDrugBean[index].reactions)
    }
}
