/*
 * Shows a swipeable set of custom drug plan pages for one disease. The list comes from JSON in the
 * fragment arguments, or from a view-model request when that JSON is absent, blank or fails to
 * parse. doBusiness picks the source, and addObserver handles the view-model result. Both paths
 * end either in initFrag or in the empty state. multiState is bound to the view pager in initData,
 * and the other methods reach it only through safe calls, so a state shown before that binding is
 * skipped.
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
import com.ixvedex.module_onekey.bean.DiyWhichSmartEssentialDrugBean
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyFragCustomPlanParentBinding
import com.ixvedex.module_onekey.vm.fragment.CustomPlanParentVM
import com.zy.multistatepage.MultiStatePage

/**
 * 描述 ：自定义专用药父级布局
 */
class CustomPlanParentFrag : BaseLazyFragment<OnekeyFragCustomPlanParentBinding, CustomPlanParentVM>() {

    /**
     * Sent to the view-model request and copied into every child page; stays empty when the
     * argument is missing.
     */
    private var diseaseName: String = ""
    /**
     * Raw plan list from the arguments; null or blank means the list must be requested from the
     * view model instead.
     */
    private var mJson: String? = null

    companion object {
        /**
         * 新建改界面
         */
        fun newInstance(bundle: Bundle): CustomPlanParentFrag {
            val frag = CustomPlanParentFrag()
            frag.arguments = bundle
            return frag
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.onekey_frag_custom_plan_parent
    }

    override fun initData() {
        multiState = MultiStatePage.bindMultiState(binding.viewPager)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        arguments?.let {
            diseaseName = it.getString("diseaseName", "")
            mJson = it.getString("json")
        }
        if (mJson.isNullOrBlank()) {
            viewModel.makeEssential(diseaseName, Constant.userId)
        } else {
            // Any parse failure falls back to the same request as the blank case, so malformed
            // JSON behaves like no JSON.
            try {
                val type = object : TypeToken<MutableList<DiyWhichSmartEssentialDrugBean>>() {}.type
                val list = GsonUtils.fromJson<MutableList<DiyWhichSmartEssentialDrugBean>>(mJson, type)
                // A null result or an empty array shows the empty state instead of a pager with no
                // pages.
                if (list.isNullOrEmpty()) {
                    multiState?.show(EmptyCollectState::class.java, true) {
                        it.emptyTitle = "暂无自定义"
                        it.emptyContent = resources.getString(R.string.onekey_empty_custom_plan)
                    }
                } else {
                    multiState?.showSuccess()
                    val size = list.size
                    initFrag(size, list)
                }
            } catch (e: Exception) {
                viewModel.makeEssential(diseaseName, Constant.userId)
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makeEssentialLiveData.observe(this){ it ->
            hideLoading()
            if (it.isNullOrEmpty()) {
                multiState?.show(EmptyCollectState::class.java, true) {
                    it.emptyTitle = "暂无自定义"
                    it.emptyContent = getString(R.string.onekey_empty_custom_plan)
                }
            } else {
                multiState?.showSuccess()
                val size = it.size
                initFrag(size, it)
            }
        }

        viewModel.multiStateLiveData.observe(this){
            hideLoading()
            // Only status 500 switches to the empty state; any other value just hides the loading
            // indicator.
            if (it == 500){
                multiState?.show(EmptyCollectState::class.java, true) {
                    it.emptyTitle = "暂无自定义"
                    it.emptyContent = getString(R.string.onekey_empty_custom_plan)
                }
            }
        }
    }

    /**
     * 根据数量加载不同的内容
     */
    private fun initFrag(
        size: Int,
        list: List<DiyWhichSmartEssentialDrugBean>
    ) {
        val fragmentList = mutableListOf<Fragment>()
        // Builds one child page per item, each told its own index and the total, e.g. three items
        // give selectPos 0, 1 and 2, each with dataSize 3.
        for (i in 0 until size) {
            fragmentList.add(CustomPlanItemFrag.newInstance(Bundle().also {
                it.putInt("selectPos", i)
                it.putInt("dataSize", size)
                it.putString("diseaseName", diseaseName)
                it.putSerializable("bean", list[i])
            }))
        }
        binding.viewPager.apply {
            adapter = MyPagerAdapter(childFragmentManager, fragmentList)
            // Size minus one keeps every page retained off screen, e.g. four pages give a limit of
            // 3.
            offscreenPageLimit = fragmentList.size - 1
        }
    }
}
