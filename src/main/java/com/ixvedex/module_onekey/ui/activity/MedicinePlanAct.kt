/*
 * Shows four medication-plan tabs: smart, optional, collected and custom. Each tab holds a
 * fragment, and a pager switches between them. start packs the disease id, disease name, starting
 * tab and optional json into the intent, and lazy fields read them back. doBusiness sets the
 * title, clears the visit flags and builds the tabs. Tab clicks, page swipes and the starting tab
 * all go through setShowPoint, which sends a single statistic call once both the smart and the
 * optional tab have been shown.
 */
package com.ixvedex.module_onekey.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.base.library_base.base.BaseTitleActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixvedex.library_common.ext.bindView
import com.ixvedex.module_onekey.BR
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyActMedicinePlanBinding
import com.ixvedex.module_onekey.ui.fragment.CollectPlanParentFrag
import com.ixvedex.module_onekey.ui.fragment.CustomPlanParentFrag
import com.ixvedex.module_onekey.ui.fragment.OptionalPlanFrag
import com.ixvedex.module_onekey.ui.fragment.SmartPlanFrag
import com.ixvedex.module_onekey.vm.activity.MedicinePlanVM

/**
 *@description 用药方案列表
 */
class MedicinePlanAct : BaseTitleActivity<OnekeyActMedicinePlanBinding, MedicinePlanVM>() {

    companion object {
        /**
         * tab picks the page to open on (0 smart, 1 optional, 2 collected, 3 custom); json is only
         * passed to fragments when tab is 2 or 3.
         */
        fun start(context: Context, diseaseId: Int, diseaseName: String, tab: Int, json: String? = null) {
            val intent = Intent(context, MedicinePlanAct::class.java)
            intent.putExtra("diseaseId", diseaseId)
            intent.putExtra("diseaseName", diseaseName)
            intent.putExtra("tab", tab) // tab 0-智能方案；1-自选方案；2-收藏方案；3-自定义方案
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to -1 when the extra is absent.
     */
    private val diseaseId: Int by lazy { intent.getIntExtra("diseaseId", -1) }
    /**
     * When the extra is missing, Kotlin's toString on null yields the text "null" rather than
     * null.
     */
    private val diseaseName: String by lazy { intent.getStringExtra("diseaseName").toString() }
    private val tabIndex: Int by lazy { intent.getIntExtra("tab", -1) }
    private val mJson: String? by lazy { intent.getStringExtra("json") }
    /**
     * Makes sure the statistic call is sent at most once for this activity instance.
     */
    private var isStatistic = false
    private var pointOneKey = false
    private var pointSmart = false

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.onekey_act_medicine_plan
    }

    override fun doBusiness() {
        setTitleView("用药方案")
        pointSmart = false
        pointOneKey = false
        initTabLayout()
    }

    private fun initTabLayout() {
        val bundle = Bundle().apply {
            putInt("diseaseId", diseaseId)
            putString("diseaseName", diseaseName)
            // All four fragments get this same bundle, so json reaches every fragment only when
            // the activity opens on tab 2 or 3.
            if (tabIndex == 2 || tabIndex == 3) putString("json", mJson)
        }
        val fragList = arrayListOf<Fragment>()
        val titles = arrayListOf("智能方案", "自选方案", "收藏方案", "自定义方案")
        // The order here must match titles and the indices 0–3 that setShowPoint and tabIndex rely
        // on.
        fragList.add(SmartPlanFrag.newInstance(bundle))
        fragList.add(OptionalPlanFrag.newInstance(bundle))
        fragList.add(CollectPlanParentFrag.newInstance(bundle))
        fragList.add(CustomPlanParentFrag.newInstance(bundle))
        binding.tabLayout.bindView(supportFragmentManager, binding.viewPager, fragList, titles)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            // Tab clicks and page swipes both call setShowPoint, so a tab counts as shown
            // whichever way the user reaches it.
            override fun onTabSelect(position: Int) {
                binding.tabLayout.currentTab = position
                setShowPoint(position)
            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                setShowPoint(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // setShowPoint is called directly here so the starting tab also counts as shown.
        binding.tabLayout.currentTab = tabIndex
        setShowPoint(tabIndex)
    }

    /**
     * Example: opening on tab 0 sets pointSmart. Swiping to tab 1 sets pointOneKey and sends
     * statistic(0, userId). Later visits send nothing more, and tabs 2 and 3 never affect the
     * flags.
     */
    private fun setShowPoint(position: Int) {
        when(position){
            0 -> pointSmart = true
            1 -> pointOneKey = true
        }
        if (pointSmart && pointOneKey && !isStatistic){ // 为了数据分析-统计用户打开智能方案和自选方案
            isStatistic = true
            viewModel.statistic(0, Constant.userId)
        }
    }

}
