/*
 * Shows a user's statistics screen: doBusiness binds the multi-state page to the scroll view, sets
 * the title and asks the view model for the statistics and the pharmacy list of Constant.userId.
 * The two observers in addObserver then fill the screen. Statistics fill the day scores, the month
 * scores and three counts. A non-empty pharmacy list reveals the chain section and fills its list.
 * Taps on the two description labels open popups anchored at viewLocation, while the search label
 * and list items open other screens, each guarded by FastClickUtils.
 */
package com.ixvedex.module_user.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.base.library_base.base.BaseTitleActivity
import com.lxj.xpopup.XPopup
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserPharmacyBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActStatisticsChainBinding
import com.ixvedex.module_user.ppw.StatisticsTodayDescPpw
import com.ixvedex.module_user.ppw.StatisticsTotalDescPpw
import com.ixvedex.module_user.ui.adapter.StatisticsChainAdapter
import com.ixvedex.module_user.vm.activity.StatisticsChainVM
import com.zy.multistatepage.MultiStatePage

class StatisticsChainAct : BaseTitleActivity<UserActStatisticsChainBinding, StatisticsChainVM>() {
    /**
     * Built once, with no initial data, on first use, so every pharmacy emission reuses the same
     * adapter.
     */
    private val chainAdapter: StatisticsChainAdapter by lazy { StatisticsChainAdapter(null) }
    /**
     * Reassigned on each tap that opens the popup, and only read right after that assignment.
     */
    private lateinit var totalDescPpw: StatisticsTotalDescPpw
    private lateinit var todayDescPpw: StatisticsTodayDescPpw
    override fun getLayoutId(): Int {
        return R.layout.user_act_statistics_chain
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        setMultiState(MultiStatePage.bindMultiState(binding.nsv) {
        })
        setTitleView("统计数据")
        viewModel.getStatistic(Constant.userId)
        viewModel.getPharmacy(Constant.userId)

    }

    override fun onVisible() {
    }

    override fun addObserver() {
        super.addObserver()
        // Each emission overwrites every text view, so the latest statistics object always wins.
        viewModel.statisticLiveData.observe(this, Observer {
            binding.tvTodayOnekey.text = "一键快捷    ${it.score_onekey}"
            binding.tvTodaySymptom.text = "智能用药-症状    ${it.score_symptom}"
            binding.tvTodaySick.text = "智能用药-疾病    ${it.score_disease}"
            binding.tvTodaySickSymptom.text = "智能用药-疾病+症状    ${it.score_disease_symptom}"

            // The "total" views take the *_month fields, while the "today" views above take the
            // matching fields without that suffix.
            binding.tvTotalOnekey.text = "一键快捷    ${it.score_onekey_month}"
            binding.tvTotalSymptom.text = "智能用药-症状    ${it.score_symptom_month}"
            binding.tvTotalSick.text = "智能用药-疾病    ${it.score_disease_month}"
            binding.tvTotalSickSymptom.text = "智能用药-疾病+症状    ${it.score_disease_symptom_month}"

            // The three counts are shown as bare numbers via toString, with no label prefix.
            binding.tvCollectNum.text = it.quantitiy_recipes.toString()
            binding.tvCustomNum.text = it.quantity_recipe_diys.toString()
            binding.tvNonDrugNum.text = it.quantity_no_drugs.toString()
        })

        viewModel.pharmacyLiveData.observe(this, Observer {
            // A null or empty list changes nothing, so the chain section keeps whatever visibility
            // it already has.
            if(null != it && it.size > 0) {
                binding.tvChainData.visibility = View.VISIBLE
                binding.clChain.visibility = View.VISIBLE
                initChainRv(it)
            }
        })
    }

    private fun initChainRv(items: List<UserPharmacyBean>) {
        // setList replaces the data, and the adapter and click listener are set again on each
        // non-empty emission.
        chainAdapter.setList(items)
        binding.rvChain.adapter = chainAdapter
        chainAdapter.setOnItemClickListener { adapter, view, position ->
            if(!FastClickUtils.isFastClick()) {
                // The position is not used: every item opens the same member screen.
                StatisticsMemberAct.start(this@StatisticsChainAct)
            }
        }
    }

    /**
     * Dispatches by view id, and ids not listed are ignored; the two description popups are not
     * throttled by FastClickUtils.
     */
    fun clickListener(view: View) {
        when(view.id) {
            R.id.tv_today_desc -> {
                showTodayDescPpw()
            }
            R.id.tv_total_desc -> {
                showTotalDescPpw()
            }
            R.id.tv_search -> {
                if(!FastClickUtils.isFastClick()) {
                    StatisticsSearchAct.start(this)
                }
            }
        }
    }



    private fun showTodayDescPpw() {
        // A fresh popup is built on each tap with no shadow, destroyed on dismiss and anchored to
        // viewLocation; toggle then shows it.
        todayDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.viewLocation)
            .asCustom(StatisticsTodayDescPpw(this)) as StatisticsTodayDescPpw
        todayDescPpw.toggle()
    }

    private fun showTotalDescPpw() {
        totalDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.viewLocation)
            .asCustom(StatisticsTotalDescPpw(this)) as StatisticsTotalDescPpw
        totalDescPpw.toggle()
    }
}
