/*
 * Shows a disease's custom medication plans, one plan per page in a banner, and lets the user
 * adjust quantities while a total price updates. Creating the view reads the disease arguments and
 * seeds the recipeMap JSON. doBusiness asks CustomPlanVM for the plans, and the observer on
 * makeEssentialLiveData either shows an empty state or stores the plans and builds the banner.
 * Each page selection sets index and calls updateViews. updateViews rebuilds the main and assist
 * drug lists, rebinds both RecyclerViews and resets totalPay. The +/- click handlers then change
 * totalPay by one unit price per click.
 */
package com.ixvedex.module_onekey.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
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
import com.ixvedex.module_onekey.databinding.OnekeyFragCustomPlanBinding
import com.ixvedex.module_onekey.ui.adapter.CollectPlanAdapter
import com.ixvedex.module_onekey.ui.adapter.CustomPlanItemAdapter
import com.ixvedex.module_onekey.ui.adapter.CustomPlanSubItemAdapter
import com.ixvedex.module_onekey.vm.fragment.CustomPlanVM
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.OnNotifyListener

import org.json.JSONObject

class CustomPlanFrag : BaseLazyFragment<OnekeyFragCustomPlanBinding, CustomPlanVM>() {
    override fun getVariableId(): Int = BR.viewModel
    /**
     * Running total shown in tvTotalPrice. updateViews resets it to one unit of every drug in the
     * current plan, and each +/- click adds or subtracts one unit's sales price.
     */
    private var totalPay = 0.0
    override fun getLayoutId(): Int {
        return R.layout.onekey_frag_custom_plan
    }

    override fun onVisible() {}
    private lateinit var mainMedicineAdapter: CustomPlanItemAdapter
    private lateinit var assistMedicineAdapter: CustomPlanSubItemAdapter
    private val bannerAdapter by lazy { CollectPlanAdapter() }
    /**
     * Fields are added in onCreateView, and "drugs" is replaced by updateViews on every plan
     * change.
     */
    private var recipeMap = JSONObject()
    /**
     * Stays -1 when the "diseaseId" argument is missing.
     */
    private var diseaseid = -1
    private var diseaseName = ""
    /**
     * Page selected in the banner, used to index mBeans in updateViews. It starts at 0, so the
     * first plan is rendered before any page change.
     */
    private var index = 0
    /**
     * Assist drugs of the current plan. It is the same list passed to the assist adapter, so click
     * positions index it directly.
     */
    val adjusvantsValues: MutableList<OnekeyDrugDetailItem> = ArrayList()
    /**
     * Holds at most the one essential drug of the current plan. Click positions in the main list
     * index into it.
     */
    val mainValues: MutableList<DrugItem> = ArrayList(1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // arguments!! throws if the fragment is created without a Bundle.
        diseaseid = arguments!!.getInt("diseaseId", -1)
        diseaseName = arguments!!.getString("diseaseName", "")
        recipeMap.put("disease", diseaseid)
        recipeMap.put("staff", Constant.getUserId())
        recipeMap.put("recipe_type", "自定义方案")
        recipeMap.put("collect_set", 1)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doBusiness() {
        // The loading indicator stays up until makeEssentialLiveData emits, because the observer
        // calls hideLoading.
        viewModel.makeEssential(diseaseName, Constant.getUserId())
        showLoading()
        binding.imgConflict.setOnClickListener { }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makeEssentialLiveData.observe(this as LifecycleOwner,
            Observer { t ->
                hideLoading()
                // A null or empty result shows the empty-collect page over clRoot. Any plan
                // renders plan 0 and builds one banner page per plan.
                if (t != null && t.size >= 1) {
                    mBeans.addAll(t)
                    updateViews(mBeans)
                    initBanner(t!!.size)
                } else {
                    multiState = MultiStatePage.bindMultiState(binding.clRoot)

                    multiState?.show(
                        EmptyCollectState::class.java,
                        true,
                        OnNotifyListener<EmptyCollectState> { it ->
                            it.emptyTitle = "暂无自定义"
                            it.emptyContent =
                                resources.getString(R.string.onekey_empty_custom_plan)
                        })
                }
            })
    }

    private fun initMainMedicineRv(
        l: List<DrugItem?>?,
        showCheckbox: Boolean
    ) {
        if (l == null || l.size == 0) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
        } else {
            binding.rvMainMedicine.visibility = View.VISIBLE
            binding.rvMainMedicineNo.visibility = View.GONE
            // A new adapter is built on every call, so every row's count starts over from the item
            // layout each time the plan changes.
            mainMedicineAdapter = CustomPlanItemAdapter(
                null, showCheckbox
            )
            binding.rvMainMedicine.adapter = mainMedicineAdapter
            mainMedicineAdapter.setList(l)
            mainMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            // The count lives only in each row's tv_num TextView. The handler finds the clicked
            // row's holder and edits that text, and the `!!` assumes the row is currently laid
            // out.
            mainMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
                val tvNum: TextView =
                    binding.rvMainMedicine.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_num)
                when (view.id) {
                    R.id.img_add -> {
                        tvNum.text = (tvNum.text.toString().toInt() + 1).toString()
                        // For example, with sales "12.5" and a count going from 1 to 2, totalPay
                        // rises by 12.5.
                        totalPay += mainValues[position].details.sales.toDouble()
                        binding.tvTotalPrice.text =
                            "合计总价：¥" + totalPay.formatString()
                    }
                    R.id.img_sub -> {
                        // The count never drops below 1, so a drug can never be subtracted from
                        // the total entirely.
                        if (tvNum.text.toString().toInt() > 1) {
                            tvNum.text = (tvNum.text.toString().toInt() - 1).toString()
                            totalPay -= mainValues[position].details.sales.toDouble()
                            binding.tvTotalPrice.text =
                                "合计总价：¥" + totalPay.formatString()
                        }
                    }
                }
            }
        }
    }


    private fun initAssistMedicineRv(l: List<OnekeyDrugDetailItem?>?) {
        if (l == null || l.size == 0) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
        } else {
            binding.rvAssist.visibility = View.VISIBLE
            binding.rvAssistNo.visibility = View.GONE
            assistMedicineAdapter = CustomPlanSubItemAdapter(null, false)
            binding.rvAssist.adapter = assistMedicineAdapter
            assistMedicineAdapter.setList(l)
            assistMedicineAdapter.addChildClickViewIds(R.id.img_add, R.id.img_sub)
            // Mirrors the main-drug handler but prices from adjusvantsValues, whose order matches
            // the list passed to setList.
            assistMedicineAdapter.setOnItemChildClickListener { adapter, view, position ->
                val tvNum: TextView =
                    binding.rvAssist.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_num)
                when (view.id) {
                    R.id.img_add -> {
                        tvNum.text = (tvNum.text.toString().toInt() + 1).toString()
                        totalPay += adjusvantsValues[position].sales.toDouble()
                        binding.tvTotalPrice.text =
                            "合计总价：¥" + totalPay.formatString()
                    }
                    R.id.img_sub -> {
                        if (tvNum.text.toString().toInt() > 1) {
                            tvNum.text = (tvNum.text.toString().toInt() - 1).toString()
                            totalPay -= adjusvantsValues[position].sales.toDouble()
                            binding.tvTotalPrice.text =
                                "合计总价：¥" + totalPay.formatString()
                        }
                    }
                }
            }
        }
    }

    /**
     * All plans received from the view model. updateViews reads the entry at index from this list.
     */
    var mBeans: MutableList<RecipeBean> = mutableListOf()

    /**
     * One banner page per plan, titled with the disease name plus a 1-based number, for example
     * "方案2" for the second plan.
     */
    private fun initBanner(size: Int) {
        bannerAdapter.setShowCollect1(false)
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Switching pages re-renders the new plan, which discards any quantities
                    // changed on the previous page and recomputes the total.
                    index = position
                    updateViews(mBeans!!)
                }
            })
            .create()
        val list: MutableList<AdapterItem> = ArrayList(size)
        var i = 1
        while (i <= size) {
            // Titles come from the LiveData's current value rather than mBeans. A null entry gets
            // a fallback title with collect set to true.
            val b: RecipeBean? = viewModel.makeEssentialLiveData.value?.get(i - 1)
            var item: AdapterItem?
            item = if (b != null) {
                AdapterItem(
                    "$diseaseName 方案$i",
                    b.collect
                )
            } else {
                AdapterItem(
                    "$diseaseName 方案一",
                    true
                )
            }
            list.add(item)
            i++
        }
        // Pages are supplied only after create(), so the banner is configured before any data
        // arrives.
        binding.banner.refreshData(list)
    }

    /**
     * Clears and refills both lists from the plan at index, then sums one unit of each drug. For
     * example, an essential drug at 30 plus adjuvants at 10 and 5 gives 45.0. Null adjuvants are
     * skipped.
     */
    private fun updateViews(essentialDrugBean: List<RecipeBean>) {
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        // An index past the end of the list would throw here. index only comes from banner
        // positions, and the banner has as many pages as there are plans.
        binding.tvRemark.text = essentialDrugBean[index].non_drug
        if (essentialDrugBean[index].essential != null) {
            mainValues.add(essentialDrugBean[index].essential)
            totalPay += essentialDrugBean[index].essential.details.sales.toDouble()
        }
        for (values in essentialDrugBean[index].adjuvants) {
            if (values != null) {
                adjusvantsValues.add(values)
                totalPay += values.sales.toDouble()
            }
        }
        // The main list shows checkboxes and the assist list does not.
        initMainMedicineRv(mainValues, true)
        initAssistMedicineRv(adjusvantsValues)
        binding.tvTotalPrice.text = "合计总价：¥" + totalPay.formatString()
        // recipeMap's "drugs" always reflects the plan currently on screen.
        recipeMap.put("drugs", essentialDrugBean[index].reactions)
    }

}
