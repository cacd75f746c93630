/*
 * Shows medicine plans for one disease in four tabs, each a fragment, taking its input from the
 * launch intent. initTabLayout packs that input into one Bundle for all four fragments, binds them
 * to the tab layout and view pager, and keeps the selected tab and page in step. Once tabs 0 and 1
 * have both been seen, setShowPoint sends a single statistic through the view model. Callers open
 * the screen with start, which writes the extras that the lazy fields read back.
 */
package com.ixvedex.module_medicine.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.base.library_base.base.BaseTitleActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixvedex.library_common.ext.bindView
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineActMedicinePlanBinding
import com.ixvedex.module_medicine.ui.fragment.CollectPlanParentFrag
import com.ixvedex.module_medicine.ui.fragment.CustomPlanParentFrag
import com.ixvedex.module_medicine.ui.fragment.OptionalPlanFrag
import com.ixvedex.module_medicine.ui.fragment.SmartPlanFrag
import com.ixvedex.module_medicine.vm.activity.MedicinePlanVM

class MedicinePlanAct :
    BaseTitleActivity<MedicineActMedicinePlanBinding, MedicinePlanVM>() {

    //是否看过智能方案标签(两个标签都看过后才统计)
    private var pointSmart = false

    //是否看过自选方案标签(两个标签都看过后才统计)
    private var pointOneKey = false

    /**
     * Lazy, so the intent is read on first use only; this gives -1 when no disease id was passed.
     */
    private val diseaseId: Int by lazy { intent.getIntExtra("diseaseId", -1) }
    private val diseaseName: String by lazy { intent.getStringExtra("diseaseName").toString() }
    private val symptoms: String by lazy { intent.getStringExtra("symptoms").toString() }
    /**
     * The key must match the one written in start; here it is "symptomsId", not "symptomIds".
     */
    private val symptomIds: String by lazy { intent.getStringExtra("symptomsId").toString() }
    /**
     * Starting tab, 0 to 3 in the same order as tabList; this gives 0 when absent.
     */
    private val tabIndex: Int by lazy { intent.getIntExtra("curTab", 0) }
    private val mJson: String? by lazy { intent.getStringExtra("json") }
    private val is2symptom: Boolean by lazy { intent.getBooleanExtra("is2symptom", true) } //是否是两个症状
    private val isEqualSymptom: Boolean by lazy { intent.getBooleanExtra("isEqualSymptom", false) } //是完善的上个页面的症状选择

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.medicine_act_medicine_plan

    override fun doBusiness() {
        setTitleView("用药方案")
        // Clears the seen-tab flags but not isStatistic, so a later run of doBusiness cannot
        // report the statistic twice.
        pointSmart = false
        pointOneKey = false
        initTabLayout()
    }

    /**
     * 初始化标签布局
     */
    private fun initTabLayout() {
        // The same Bundle instance goes to all four fragments, so every tab gets the same
        // arguments.
        val bundle = Bundle()
        bundle.putInt("diseaseId", diseaseId)
        if (TextUtils.isEmpty(symptoms)) {
            bundle.putString("diseaseName", diseaseName)
        } else {
            // For example, disease "A" with symptoms "b" gives the name "A: b".
            bundle.putString("diseaseName", "$diseaseName: $symptoms")
        }
        bundle.putString("symptomsName", symptoms)
        bundle.putString("symptomIds", symptomIds)
        if (tabIndex == 2 || tabIndex == 3) bundle.putString("json", mJson) //收藏方案和自定义方案需要多传json
        bundle.putInt("tabIndex", tabIndex)
        bundle.putBoolean("is2symptom", is2symptom)
        bundle.putBoolean("isEqualSymptom", isEqualSymptom)
        val tabList: MutableList<Fragment> = ArrayList()
        // The names match tabList by index; reordering either list also means changing the
        // positions that setShowPoint checks.
        val tabNameList = arrayListOf("智能方案", "自选方案", "收藏方案", "自定义方案")
        tabList.add(SmartPlanFrag.newInstance(bundle))
        tabList.add(OptionalPlanFrag.newInstance(bundle))
        tabList.add(CollectPlanParentFrag.newInstance(bundle))
        tabList.add(CustomPlanParentFrag.newInstance(bundle))
        binding.tabLayout.bindView(supportFragmentManager, binding.viewPager, tabList, tabNameList)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab click and a page swipe (below) both set the tab and mark it as seen, so
                // either way of switching counts.
                binding.tabLayout.currentTab = position
                //用标志记录是否使用标签，如果两个标签都用过则统计使用
                setShowPoint(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
                //用标志记录是否使用标签，如果两个标签都用过则统计使用
                setShowPoint(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Selects the starting tab and marks it as seen directly, so the tab the screen opens on
        // is counted.
        binding.tabLayout.currentTab = tabIndex
        setShowPoint(tabIndex)
    }

    /**
     * 记录已查看的标签，智能方案和自选方案都看过后统计一次
     * @param position Int
     */
    fun setShowPoint(position: Int) {
        // Only positions 0 and 1 set flags; positions 2 and 3 only re-run the check below.
        when (position) {
            0 -> pointSmart = true
            1 -> pointOneKey = true
        }
        // For example, open on tab 1 and then swipe to tab 0: the second call finds both flags
        // true and sends once; after that, isStatistic blocks any repeat.
        if (pointSmart && pointOneKey && !isStatistic) {
            isStatistic = true
            // The statistic type is one above Constant.wordType, and it is sent for
            // Constant.userId.
            val statisticType: Int = Constant.wordType + 1
            viewModel.statistic(statisticType, Constant.userId)
        }
    }

    /**
     * Declared after setShowPoint but set when the object is built, so it is false before
     * doBusiness runs.
     */
    private var isStatistic = false

    companion object {
        /**
         * 启动
         * @param context Context
         * @param diseaseName String 疾病名
         * @param symptoms String  症状
         * @param symptomIds String 症状id
         * @param json String? 自定义方案和收藏方案需要传json
         * @param is2symptom Boolean? 是否是双症候
         * @param isEqualSymptom Boolean? 是否是完善症状选择后的调转
         */
        fun start(
            context: Context,
            mDiseaseId: Int,
            diseaseName: String,
            symptoms: String,
            symptomIds: String,
            curTab: Int,
            json: String? = null,
            is2symptom: Boolean? = null,
            isEqualSymptom: Boolean? = null,
        ) {
            // Every argument is stored as an extra, including null for json and for the two flags
            // when they are not given.
            val intent = Intent(context, MedicinePlanAct::class.java)
            intent.putExtra("diseaseId", mDiseaseId)
            intent.putExtra("diseaseName", diseaseName)
            intent.putExtra("symptoms", symptoms)
            intent.putExtra("symptomsId", symptomIds)
            intent.putExtra("curTab", curTab)
            intent.putExtra("json", json)
            intent.putExtra("is2symptom", is2symptom)
            intent.putExtra("isEqualSymptom", isEqualSymptom)
            context.startActivity(intent)
        }
    }
}
