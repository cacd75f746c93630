/*
 * Shows a diagnosis's collected plans as pages of a ViewPager, one child page per SmartRecipeBean.
 * doBusiness reads the arguments and either parses a plan list from a JSON string or asks the view
 * model for plans, using symptom ids or symptom names split out of the disease name. The view
 * model answers through the observers registered in addObserver, which move the multi-state view
 * from loading to empty or success and rebuild the pager. A collect event from CollectObserver
 * marks the data stale and reloads it now or later in setUserVisibleHint, using the disease and
 * symptom values kept in the fields.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.base.library_base.base.BaseLazyFragment
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.mvvm.adapter.MyPagerAdapter
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragCollectPlanParentBinding
import com.ixvedex.module_medicine.observer.CollectObserver
import com.ixvedex.module_medicine.vm.fragment.CollectPlanParentVM
import com.zy.multistatepage.MultiStatePage

class CollectPlanParentFrag : BaseLazyFragment<MedicineFragCollectPlanParentBinding, CollectPlanParentVM>() {

    /*
    *诊断疾病id
    */
    private var diseaseid: Int = -1

    /*
     *诊断疾病数据
     */
    private var diseaseName: String = ""

    /*
    *症状id
    */
    private var symptomIds = mutableListOf<Any>()

    /*
     *症状
     */
    private var symptomName = mutableListOf<Any>()


    /*
    *tabIndex为2时传入的方案数据(json)
    */
    private var mJson: String? = null

    /**
     * Only the value 2 makes doBusiness read the json argument.
     */
    private var tabIndex = -1

    companion object {
        fun newInstance(bundle: Bundle) =
            CollectPlanParentFrag().apply {
                this.arguments = bundle
            }
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.medicine_frag_collect_plan_parent

    override fun initData() {
        // Binding to the pager lets the loading and empty states take its place until a successful
        // result calls showSuccess.
        multiState = MultiStatePage.bindMultiState(binding.viewPager)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        arguments?.let {
            diseaseid = it.getInt("diseaseId", -1)
            tabIndex = it.getInt("tabIndex", -1)
            diseaseName = it.getString("diseaseName", "")
            // For any other tab mJson stays null, so the plans always come from the view model.
            if (tabIndex == 2) {
                mJson = it.getString("json")
            }
            val symptomid = it.getString("symptomIds", "")
            if (!symptomid.isNullOrBlank()) {
                // Brackets are stripped and the rest split on commas, so "[3, 7]" becomes "3, 7",
                // then "3" and " 7", which are trimmed and added as 3 and 7; blank pieces are
                // skipped, and a non-numeric piece makes toInt throw.
                val symptomIdStr = symptomid.replace("[", "").replace("]", "")
                val symptomIdStrs = symptomIdStr.split(",")
                symptomIdStrs.forEach {
                    if (!TextUtils.isEmpty(it.trim())) {
                        symptomIds.add(it.trim().toInt())
                    }
                }
                // Passed-in JSON replaces the request; setData4Json falls back to the request if
                // parsing fails.
                if (mJson.isNullOrBlank()) {
                    viewModel.makeEssential(
                        diseaseid,
                        symptomIds,
                        Constant.userId
                    )
                } else {
                    setData4Json()
                }
            } else {
                // An ASCII colon is turned full-width so one split covers both forms: "A:x、y"
                // gives disease "A" and symptom names "x" and "y", while a name with no colon is
                // used whole, with no symptoms.
                diseaseName = diseaseName.replace(":", "：")
                val disease = diseaseName.split("：")[0]
                // Names are only added while the list is empty, so running this path again does
                // not duplicate them.
                if (symptomName.size == 0) {
                    if (diseaseName.split("：").size > 1) {
                        val symptoms = diseaseName.split("：")[1]
                        if (symptoms.split("、").size > 1) {
                            val sym = symptoms.split("、")
                            sym.forEach {
                                symptomName.add(it)
                            }
                        } else {
                            symptomName.add(symptoms)
                        }
                    }
                }
                if (mJson.isNullOrBlank()) {
                    viewModel.makeEssential(disease, symptomName, Constant.userId)
                } else {
                    setData4Json()
                }
            }
        }
    }

    /**
     * Turns mJson into a plan list and shows it, or the empty state for a null or empty list; any
     * exception falls back to the same request doBusiness would have made.
     */
    private fun setData4Json() {
        try {
            val type = object : TypeToken<List<SmartRecipeBean>>() {}.type
            val list = GsonUtils.fromJson<List<SmartRecipeBean>>(mJson, type)
            if (list.isNullOrEmpty()) {
                multiState?.show(EmptyCollectState::class.java, true) { state ->
                    val emptyState = state as EmptyCollectState
                    emptyState.emptyTitle = "暂无收藏方案"

                    emptyState.emptyContent = getString(R.string.medicine_empty_collect_plan)
                }
            } else {
                multiState?.showSuccess()
                initFrag(list.size, list)
            }
        } catch (e: Exception) {
            // This repeats the argument parsing from doBusiness for the fallback request.
            arguments?.let {
                val symptomid = it.getString("symptomIds", "")
                if (!symptomid.isNullOrBlank()) {
                    // doBusiness already filled the list from the same argument, so it is cleared
                    // first to avoid sending each id twice.
                    symptomIds.clear()
                    val symptomIdStr = symptomid.replace("[", "").replace("]", "")
                    val symptomIdStrs = symptomIdStr.split(",")
                    symptomIdStrs.forEach {
                        if (!TextUtils.isEmpty(it.trim())) {
                            symptomIds.add(it.trim().toInt())
                        }
                    }
                    viewModel.makeEssential(
                        diseaseid,
                        symptomIds,
                        Constant.userId
                    )
                } else {
                    diseaseName = diseaseName.replace(":", "：")
                    val disease = diseaseName.split("：")[0]
                    // The name list is usually already filled by doBusiness, so this check keeps
                    // it from being added again.
                    if (symptomName.size == 0) {
                        if (diseaseName.split("：").size > 1) {
                            val symptoms = diseaseName.split("：")[1]
                            if (symptoms.split("、").size > 1) {
                                val sym = symptoms.split("、")
                                sym.forEach {
                                    symptomName.add(it)
                                }
                            } else {
                                symptomName.add(symptoms)
                            }
                        }
                    }
                    viewModel.makeEssential(disease, symptomName, Constant.userId)
                }
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        // An empty result shows the empty state; any other result rebuilds the pager with one page
        // per plan.
        viewModel.makeEssentialLiveData.observe(this, Observer {
            hideLoading()
            if (it.isEmpty()) {
                multiState?.show(EmptyCollectState::class.java, true) { state ->
                    val emptyState = state as EmptyCollectState
                    emptyState.emptyTitle = "暂无收藏方案"

                    emptyState.emptyContent = getString(R.string.medicine_empty_collect_plan)
                }
            } else {
                multiState?.showSuccess()
                initFrag(it.size, it)
            }
        })
        // A collect change marks the data as stale and shows loading. The reload happens now if
        // this page is visible, otherwise in setUserVisibleHint once it becomes visible.
        CollectObserver.collectLiveData.observe(this, Observer {
            isNotifyRefresh = true
            multiState?.showLoading()
            if (userVisibleHint) {
                reloadPlans()
            }
        })
        // Only the code 500 shows the empty state; any other code just hides the loading dialog
        // and leaves the current view.
        viewModel.multiStateLiveData.observe(this, Observer {
            hideLoading()
            it?.let {
                if (it == 500) {
                    multiState?.show(EmptyCollectState::class.java, true) { state ->
                        val emptyState = state as EmptyCollectState
                        emptyState.emptyTitle = "暂无收藏方案"

                        emptyState.emptyContent = getString(R.string.medicine_empty_collect_plan)
                    }
                }
            }
        })
    }

    /**
     * Each child page gets its position, the page count, the disease name and its own bean.
     */
    private fun initFrag(size:Int,list:List<SmartRecipeBean>){
        val fragList = mutableListOf<Fragment>()
        for (i in 0 until size) {
            fragList.add(
                CollectPlanItemFrag.newInstance(
                    Bundle().apply {
                        putInt("selectPos", i)
                        putInt("dataSize", size)
                        putString("diseaseName", diseaseName)
                        putSerializable("bean", list[i])
                    }
                )
            )
        }
        binding.viewPager.setAdapter(MyPagerAdapter(childFragmentManager, fragList))
        // Keeping size - 1 pages off screen keeps every plan page alive; for a single plan the
        // value is 0, which ViewPager raises to its minimum of 1.
        binding.viewPager.offscreenPageLimit = fragList.size - 1
    }


    private fun reloadPlans() {
        // The branch follows the same test as doBusiness, whether the symptomIds argument is
        // non-blank, and reuses the lists parsed there instead of reading the arguments again.
        if (!arguments?.getString("symptomIds", "").isNullOrBlank()) {
            viewModel.makeEssential(diseaseid, symptomIds, Constant.userId)
        } else {
            // diseaseName was already made full-width in doBusiness, so splitting on the
            // full-width colon gives the disease part.
            viewModel.makeEssential(diseaseName.split("：")[0], symptomName, Constant.userId)
        }
    }

    /**
     * Set by each collect event, so a hidden page knows to reload when it is next shown.
     */
    private var isNotifyRefresh = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The reload requests the same way as the first load. The flag is not cleared here,
        // only by a later call that is not a visible refresh.
        if (isVisibleToUser && isNotifyRefresh) {
            reloadPlans()
        } else {
            isNotifyRefresh = false
        }
    }

}
