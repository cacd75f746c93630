/*
 * Shows a disease's collected plans in a ViewPager, one page per RecipeBean, inside a multi-state
 * view that switches between loading, empty and content. Plans come from a "json" argument parsed
 * with Gson. When that argument is blank or fails to parse, they come from
 * viewModel.makeEssential, whose result arrives through makeEssentialLiveData. Both paths end in
 * the same choice: an empty list shows the empty-collect state, otherwise initFrag builds the
 * pages. A collect change from CollectObserver sets isNotifyRefresh so the list is fetched again.
 */
package com.ixvedex.module_onekey.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.base.library_base.base.BaseLazyFragment
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.mvvm.adapter.MyPagerAdapter
import com.ixvedex.module_onekey.BR
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.RecipeBean
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyFragCollectPlanParentBinding
import com.ixvedex.module_onekey.observer.CollectObserver
import com.ixvedex.module_onekey.vm.fragment.CollectPlanParentVM
import com.zy.multistatepage.MultiStatePage

/**
 * 我的收藏方案
 */
class CollectPlanParentFrag : BaseLazyFragment<OnekeyFragCollectPlanParentBinding, CollectPlanParentVM>() {

    /**
     * Set by collect changes; setUserVisibleHint reads it to decide whether becoming visible
     * triggers a fetch.
     */
    private var isNotifyRefresh = false

    /**
     * Stays -1 when the arguments lack "diseaseId", and this value is sent to makeEssential
     * unchanged.
     */
    private var diseaseid = -1

    private var diseaseName = ""

    private var mJson: String? = null

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.onekey_frag_collect_plan_parent

    override fun initData() {
        binding.run {
            // The state layer wraps the ViewPager and shows loading until a list or an error code
            // arrives.
            multiState = MultiStatePage.bindMultiState(viewPager)
            multiState?.showLoading()
        }
    }

    override fun doBusiness() {
        arguments?.let {
            diseaseid = it.getInt("diseaseId", -1)
            diseaseName = it.getString("diseaseName", "")
            mJson = it.getString("json")
        }

        // A non-blank json argument skips the request; a blank or null one falls through to
        // makeEssential.
        if (mJson.isNullOrBlank()) {
            viewModel.makeEssential(diseaseid, Constant.userId)
        }else{
            try {
                val mRecipeBean = GsonUtils.fromJson<MutableList<RecipeBean>>(mJson, object :
                    TypeToken<MutableList<RecipeBean>>() {}.type)
                if (mRecipeBean.isNullOrEmpty()) {
                    multiState?.show(EmptyCollectState::class.java, true) {
                        it.setEmptyTitle("暂无收藏方案")
                        it.setEmptyContent(getString(R.string.onekey_empty_collect_plan))
                    }
                } else {
                    multiState?.showSuccess()
                    val size = mRecipeBean.size
                    initFrag(size, mRecipeBean)
                }
            }catch (e: Exception){
                viewModel.makeEssential(diseaseid, Constant.userId)
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makeEssentialLiveData.observe(this) {
            hideLoading()
            if (it.isEmpty()) {
                multiState?.show(EmptyCollectState::class.java, true) {
                    it.setEmptyTitle("暂无收藏方案")
                    it.setEmptyContent(getString(R.string.onekey_empty_collect_plan))
                }
            } else {
                multiState?.showSuccess()

                val size = it.size

                initFrag(size, it)
            }
        }

        // A collect change marks the list stale and shows loading. The fetch runs now if this page
        // is visible, otherwise when setUserVisibleHint reports the page visible.
        CollectObserver.collectLiveData.observe(this) {
            isNotifyRefresh = true
            multiState?.showLoading()
            if (userVisibleHint) {
                viewModel.makeEssential(diseaseid, Constant.userId)
            }
        }

        // Only code 500 switches to the empty state; other codes leave the current state shown.
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            if (it == 500){
                multiState?.show(EmptyCollectState::class.java, true) {
                    it.setEmptyTitle("暂无收藏方案")
                    it.setEmptyContent(getString(R.string.onekey_empty_collect_plan))
                }
            }
        }
    }

    private fun initFrag(size: Int, mRecipeBean: List<RecipeBean>) {
        val mFrag = mutableListOf<Fragment>()
        // Each page gets its index, the total count, the disease name and its own bean; for
        // example, 3 plans give pages with selectPos 0, 1 and 2, each with dataSize 3.
        for (i in 0 until size) {
            val bundle = Bundle()
            bundle.putInt("selectPos", i)
            bundle.putInt("dataSize", size)
            bundle.putString("diseaseName", diseaseName)
            bundle.putSerializable("bean", mRecipeBean[i])
            mFrag.add(CollectPlanItemFrag.newInstance(bundle))
        }
        val pagerAdapter = MyPagerAdapter(childFragmentManager, mFrag)
        binding.viewPager.adapter = pagerAdapter
        // A limit of size minus one keeps every page alive, e.g. a limit of 2 for three plans.
        binding.viewPager.offscreenPageLimit = mFrag.size - 1
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A stale list is fetched again only when the page turns visible. In every other case the
        // flag is cleared, so after that fetch starts the flag stays set.
        if (isVisibleToUser && isNotifyRefresh) {
            viewModel.makeEssential(diseaseid, Constant.userId)
        }else{
            isNotifyRefresh = false
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): CollectPlanParentFrag {
            val mFrag = CollectPlanParentFrag()
            mFrag.arguments = bundle
            return mFrag
        }
    }
}
