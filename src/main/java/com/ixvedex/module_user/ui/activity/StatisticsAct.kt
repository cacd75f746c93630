/*
 * Shows the current user's statistics screen. On start it wraps the scroll view in a multi-state
 * page, sets the title and asks the view model for statistics for Constant.userId. Observers fill
 * the today and cumulative score texts and the recipe counts, and reveal the member or chain
 * section depending on the type value. A type of 3 also requests the pharmacy list, which fills
 * the chain list. Taps open popups anchored to views or start other activities, with repeated fast
 * taps ignored.
 */
package com.ixvedex.module_user.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.base.library_base.base.BaseTitleActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserPharmacyBean
import com.ixvedex.module_user.bean.UserStatisticItem
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActStatisticsBinding
import com.ixvedex.module_user.ppw.StatisticsMemberDescPpw
import com.ixvedex.module_user.ppw.StatisticsTodayDescPpw
import com.ixvedex.module_user.ppw.StatisticsTotalDescPpw
import com.ixvedex.module_user.ui.adapter.StatisticsChainSearchAdapter
import com.ixvedex.module_user.ui.adapter.StatisticsMemberAdapter
import com.ixvedex.module_user.vm.activity.StatisticsVM
import com.zy.multistatepage.MultiStatePage

class StatisticsAct : BaseTitleActivity<UserActStatisticsBinding, StatisticsVM>() {
    /**
     * Each adapter is created once on first use with no items; data is supplied later through
     * setList.
     */
    private val memberAdapter by lazy { StatisticsMemberAdapter(null) }
    private val chainAdapter by lazy { StatisticsChainSearchAdapter(null) }
    /**
     * These are assigned each time a popup is shown. A read before the first show would throw,
     * because they are lateinit.
     */
    private lateinit var todayDescPpw: StatisticsTodayDescPpw
    private lateinit var totalDescPpw: StatisticsTotalDescPpw
    private lateinit var memberDescPpw: StatisticsMemberDescPpw

    override fun getLayoutId(): Int = R.layout.user_act_statistics

    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        // The multi-state page is bound before the request is made, so it wraps binding.nsv before
        // any results arrive.
        multiState = MultiStatePage.bindMultiState(binding.nsv) { }
        setTitleView("统计数据")
        // Results come back asynchronously through typeLiveData and statisticLiveData, which
        // addObserver watches.
        viewModel.getStatistic(Constant.userId)
    }

    override fun addObserver() {
        // The base observers are registered before this screen's own observers.
        super.addObserver()
        viewModel.typeLiveData.observe(this, Observer {
            // A value of 1 leaves both optional sections as the layout defines them. A value of 2
            // shows the member block and 3 shows the chain block. Any other value changes nothing.
            if (it == 1) {

            } else if (it == 2) {
                binding.tvMemberData.visibility = View.VISIBLE
                binding.linMember.visibility = View.VISIBLE

            } else if (it == 3) {
                binding.tvChainData.visibility = View.VISIBLE
                binding.clChain.visibility = View.VISIBLE
                // The pharmacy list is requested here only when the type is 3, so the chain list
                // gets data on this path.
                viewModel.getPharmacy(Constant.userId)
            }
        })
        // Each emission overwrites every score and count text. It then rebuilds the member list
        // from other_staffs. The four spaces separate each label from its value.
        viewModel.statisticLiveData.observe(this, Observer {
            //今日数据
            binding.tvTodayOnekey.text = "一键快捷    ${it.score_onekey}"
            binding.tvTodaySymptom.text = "智能用药-症状    ${it.score_symptom}"
            binding.tvTodaySick.text = "智能用药-疾病    ${it.score_disease}"
            binding.tvTodaySickSymptom.text = "智能用药-疾病+症状    ${it.score_disease_symptom}"
            //累计数据
            binding.tvTotalOnekey.text = "一键快捷    ${it.score_onekey_month}"
            binding.tvTotalSymptom.text = "智能用药-症状    ${it.score_symptom_month}"
            binding.tvTotalSick.text = "智能用药-疾病    ${it.score_disease_month}"
            binding.tvTotalSickSymptom.text = "智能用药-疾病+症状    ${it.score_disease_symptom_month}"
            //收藏处方数
            binding.tvCollectNum.text = it.quantitiy_recipes.toString()
            //自建处方数
            binding.tvCustomNum.text = it.quantity_recipe_diys.toString()
            //非药品数
            binding.tvNonDrugNum.text = it.quantity_no_drugs.toString()
            //成员数据列表
            initMemberRv(it.other_staffs)
        })

        viewModel.pharmacyLiveData.observe(this, Observer {
            // A null or empty list returns early, so any chain items already shown stay in place.
            if (null != it && it.size > 0) initChainRv(it)
        })
    }

    /**成员列表*/
    private fun initMemberRv(list: List<UserStatisticItem>?) {
        // This runs on every statistics emission. It replaces the data, reattaches the adapter and
        // sets the click handling again.
        memberAdapter.setList(list)
        binding.rvMember.adapter = memberAdapter
        // Child clicks fire only for views whose ids are registered here, so only the today and
        // total containers react.
        memberAdapter.addChildClickViewIds(R.id.lin_today, R.id.lin_total)
        memberAdapter.setOnItemChildClickListener { adapter, view, position ->
            val tvName = binding.rvMember.getChildAt(position).findViewById<TextView>(R.id.tv_name)
            when (view.id) {
                R.id.lin_today -> {
                    val img =
                        binding.rvMember.getChildAt(position).findViewById<ImageView>(R.id.img_today_arrow)
                    // true makes the popup show the member's today figures, and false shows the
                    // cumulative ones.
                    showMemberDescPpw(img, tvName, memberAdapter.data[position], true)
                }
                R.id.lin_total -> {
                    val img =
                        binding.rvMember.getChildAt(position).findViewById<ImageView>(R.id.img_total_arrow)
                    showMemberDescPpw(img, tvName, memberAdapter.data[position], false)
                }
            }

        }
    }

    //显示成员描述浮窗
    private fun showMemberDescPpw(
        arrow: ImageView,
        view: View,
        item: UserStatisticItem,
        today: Boolean
    ) {
        // A new popup is built on every tap and destroyed on dismiss, so setData always targets a
        // fresh instance.
        memberDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(view)
            .setPopupCallback(object : SimpleCallback() {
                // The arrow turns 180 degrees before the popup shows and gets the up image once it
                // is shown. Dismissal reverses both: the rotation goes back to 0 first, then the
                // down image is set.
                override fun beforeShow(popupView: BasePopupView) {
                    arrow.rotation = 180f
                }

                override fun onShow(popupView: BasePopupView) {
                    arrow.setImageResource(R.drawable.user_arrow_up_blue)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    arrow.setImageResource(R.drawable.user_arrow_down_green)
                }

                override fun beforeDismiss(popupView: BasePopupView) {
                    arrow.rotation = 0f
                }
            })
            .asCustom(StatisticsMemberDescPpw(this)) as StatisticsMemberDescPpw
        memberDescPpw.setData(item, today)
        memberDescPpw.toggle()
    }

    /**连锁列表*/
    private fun initChainRv(list: List<UserPharmacyBean>) {
        chainAdapter.setList(list)
        binding.rvChain.adapter = chainAdapter
        chainAdapter.setOnItemClickListener { adapter, view, position ->
            if (!FastClickUtils.isFastClick()) {
                StatisticsMemberAct.start(this@StatisticsAct)
            }
        }
    }

    override fun onVisible() {
    }

    /**
     * Routes a click by view id: the two description labels open popups, and search opens the
     * search screen behind the fast-click guard.
     */
    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_today_desc -> showTodayDescPpw()
            R.id.tv_total_desc -> showTotalDescPpw()
            R.id.tv_search -> {
                if (!FastClickUtils.isFastClick()) {
                    StatisticsSearchAct.start(this)
                }
            }
        }
    }

    //显示今日统计描述浮窗
    private fun showTodayDescPpw() {
        // The today and total popups share binding.viewLocation as their anchor. Each tap builds a
        // new instance that is destroyed on dismiss.
        todayDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.viewLocation)
            .asCustom(StatisticsTodayDescPpw(this)) as StatisticsTodayDescPpw
        todayDescPpw.toggle()
    }

    //显示累计统计描述浮窗
    private fun showTotalDescPpw() {
        totalDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.viewLocation)
            .asCustom(StatisticsTotalDescPpw(this)) as StatisticsTotalDescPpw
        totalDescPpw.toggle()
    }
}
