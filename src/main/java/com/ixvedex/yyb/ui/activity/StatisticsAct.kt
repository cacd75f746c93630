/*
 * Shows a statistics screen built from the data that StatisticsVM publishes through
 * statisticLiveData. The activity requests page 1 on start, and each load-more gesture on the
 * refresh layout requests the next page. The single observer writes the score texts, the three
 * counts, the member list and the chain list from each result it receives. The field pageNum is
 * shared: the load-more listener advances it, and the observer and setChainData read it to choose
 * between replacing and appending and to decide whether more pages remain. Each description popup
 * is built new on every tap with XPopup and is destroyed when dismissed.
 */
package com.ixvedex.yyb.ui.activity

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.base.library_base.base.BaseTitleActivity
import com.ixvedex.yyb.BR
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.UserStatisticBean
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActStatisticsBinding
import com.ixvedex.yyb.ppw.StatisticsMemberDescPpw
import com.ixvedex.yyb.ppw.StatisticsTodayDescPpw
import com.ixvedex.yyb.ppw.StatisticsTotalDescPpw
import com.ixvedex.yyb.ui.adapter.StatisticsChainSearchAdapter
import com.ixvedex.yyb.ui.adapter.StatisticsMemberAdapter
import com.ixvedex.yyb.vm.activity.StatisticsVM
import com.zy.multistatepage.MultiStatePage

import org.jetbrains.anko.startActivity

/**
 * @describe 统计
 */
@SuppressLint("SetTextI18n")
class StatisticsAct : BaseTitleActivity<UserActStatisticsBinding, StatisticsVM>() {
    /**
     * The adapter starts with no data and is filled through setList each time a result brings a
     * non-empty staff list.
     */
    private val memberAdapter by lazy { StatisticsMemberAdapter(null, true) }
    private val chainAdapter by lazy { StatisticsChainSearchAdapter(null) }

    /**
     * Each show method assigns these popup fields anew on every call, so each field only refers to
     * the most recently built popup.
     */
    private lateinit var todayDescPpw: StatisticsTodayDescPpw
    private lateinit var totalDescPpw: StatisticsTotalDescPpw
    private lateinit var memberDescPpw: StatisticsMemberDescPpw

    //当前页码
    private var pageNum = 1

    /**
     * The multi-state page is bound to the refresh layout before showLoading is called, and the
     * load-more listener is registered before the first request is sent.
     */
    override fun doBusiness() {
        multiState = MultiStatePage.bindMultiState(binding.srl)
        setTitleView("统计数据")
        initChainRv()
        multiState?.showLoading()
        viewModel.getStatistic(pageNum, Constant.userId)
    }

    //数据绑定变量ID
    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.user_act_statistics

    override fun addObserver() {
        super.addObserver()
        // This runs for the first page and again for every later page, so the header numbers
        // always show the newest bean's values.
        viewModel.statisticLiveData.observe(this) { bean ->
            binding.tvTodayOnekey.text = "一键快捷    ${bean.score_onekey}"
            binding.tvTodaySymptom.text = "智能用药-症状    ${bean.score_symptom}"
            binding.tvTodaySick.text = "智能用药-疾病    ${bean.score_disease}"
            binding.tvTodaySickSymptom.text = "智能用药-疾病+症状    ${bean.score_disease_symptom}"

            binding.tvTotalOnekey.text = "一键快捷    ${bean.score_onekey_month}"
            binding.tvTotalSymptom.text = "智能用药-症状    ${bean.score_symptom_month}"
            binding.tvTotalSick.text = "智能用药-疾病    ${bean.score_disease_month}"
            binding.tvTotalSickSymptom.text = "智能用药-疾病+症状    ${bean.score_disease_symptom_month}"

            //收藏数量
            binding.tvCollectNum.text = bean.quantitiy_recipes.toString()
            //自定义处方数量
            binding.tvCustomNum.text = bean.quantity_recipe_diys.toString()
            //无药方案数量
            binding.tvNonDrugNum.text = bean.quantity_no_drugs.toString()

            //客户经理成员数据
            if (!bean.other_staffs.isNullOrEmpty()) {
                // The member section is only ever made visible here; if a later result has an
                // empty list, the earlier rows stay on screen.
                binding.linMember.visibility = View.VISIBLE
                // This is called on every non-empty result, so the click ids and the item child
                // click listener are registered again each time.
                initMemberRv(bean.other_staffs)
            }
            //连锁数据
            if (!bean.pharmacies.isNullOrEmpty()) {
                binding.clChain.visibility = View.VISIBLE
                setChainData(bean)
            } else {
                // When there are no pharmacies, this still ends the load-more state so the footer
                // stops spinning. For example, with pageNum 3 and page_total 3, the no-more-data
                // flag is true.
                binding.srl.finishLoadMore(0, true, pageNum >= bean.page_total)
            }
            multiState?.showSuccess()
        }
    }

    /**
     * 初始化成员数据
     */
    private fun initMemberRv(items: List<UserStatisticItem>) {
        // setList replaces all previous rows, so members are never accumulated across pages.
        memberAdapter.setList(items)
        binding.rvMember.adapter = memberAdapter
        memberAdapter.addChildClickViewIds(R.id.lin_today, R.id.lin_total)
        // The name and arrow views are found through the RecyclerView child whose index equals the
        // adapter position.
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            val name =
                binding.rvMember.getChildAt(position).findViewById<TextView>(R.id.tv_name)
            when (view.id) {
                R.id.lin_today -> {
                    val arrow = binding.rvMember.getChildAt(position)
                        .findViewById<ImageView>(R.id.img_today_arrow)
                    // The last argument picks the today figures (true) or the cumulative figures
                    // (false) for the popup.
                    showMemberDescPpw(arrow, name, memberAdapter.data[position], true)
                }

                R.id.lin_total -> {
                    val arrow = binding.rvMember.getChildAt(position)
                        .findViewById<ImageView>(R.id.img_total_arrow)
                    showMemberDescPpw(arrow, name, memberAdapter.data[position], false)
                }
            }
        }
    }

    /**
     * 展示客户经理统计说明
     */
    private fun showMemberDescPpw(
        arrow: ImageView,
        view: View,
        item: UserStatisticItem,
        today: Boolean
    ) {
        // A new popup is anchored to the tapped row's name view each time, with no dimming
        // background.
        memberDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(view)
            .setPopupCallback(object : SimpleCallback() {
                // The arrow turns from 0 to 180 degrees as the popup opens and turns back as it
                // closes, so it follows the popup's lifecycle.
                override fun beforeShow(popupView: BasePopupView?) {
                    rotationAnim(arrow, 0f, 180f)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    rotationAnim(arrow, 180f, 0f)
                }
            })
            .asCustom(StatisticsMemberDescPpw(this)) as StatisticsMemberDescPpw
        // The data is set before toggle so the popup already has its content when it appears.
        memberDescPpw.setData(item, today)
        memberDescPpw.toggle()
    }

    /**
     * 旋转动画
     */
    private fun rotationAnim(arrow: ImageView, startRotation: Float, endRotation: Float) {
        // The animation always starts from the given angle rather than the view's current
        // rotation, and it runs for 200 ms.
        val animator = ObjectAnimator.ofFloat(arrow, "rotation", startRotation, endRotation)
        animator.duration = 200
        animator.start()
    }


    /**
     * 初始化连锁
     */
    private fun initChainRv() {
        binding.rvChain.adapter = chainAdapter
        binding.srl.setOnLoadMoreListener {
            // The page is increased before the request, so the observer sees the new page number
            // when the result arrives.
            pageNum++
            viewModel.getStatistic(pageNum, Constant.userId)
        }
        //跳转连锁成员统计页面
        chainAdapter.setOnItemClickListener { _, _, position ->
            if (!FastClickUtils.isFastClick()) {
                val name = chainAdapter.data[position].name
                val id = chainAdapter.data[position].id
                StatisticsMemberAct.start(this@StatisticsAct, name, id)
            }

        }
    }

    /**
     * 设置连锁数据
     */
    private fun setChainData(bean: UserStatisticBean) {
        // This runs only when pharmacies is non-empty, so an empty later page appends nothing and
        // its load-more state is finished by the observer.
        bean.pharmacies?.let { list ->
            if (pageNum == 1) {
                // Page 1 replaces the list, which clears rows left from an earlier load; every
                // later page is appended.
                chainAdapter.setList(list)
            } else {
                chainAdapter.addData(list)
            }
            // Example: at pageNum 2 with page_total 2, no-more-data is set and load-more stops.
            // With page_total 5, loading stays enabled.
            if (pageNum >= bean.page_total) {
                binding.srl.finishLoadMore(
                    0,
                    true,
                    true
                )
            } else {
                binding.srl.finishLoadMore(
                    0,
                    true,
                    false
                )
            }
        }
    }

    /**
     * 点击事件
     */
    fun clickListener(view: View) {
        // Taps are dispatched by view id, and any id that is not listed here is ignored.
        when (view.id) {
            //全部连锁
            R.id.tv_all_chain -> {
                if (!FastClickUtils.isFastClick()) {
                    // Opens AllChainAct with no extras.
                    startActivity<AllChainAct>()
                }
            }

            //搜索
            R.id.tv_search -> {
                if (!FastClickUtils.isFastClick()) {
                    StatisticsSearchAct.start(this)
                }
            }

            //今日说明
            R.id.tv_today_desc -> showTodayDescPpw()

            //累计说明
            R.id.tv_total_desc -> showTotalDescPpw()
        }
    }

    /**
     * 展示今日统计描述ppw
     */
    private fun showTodayDescPpw() {
        // The today popup and the total popup share the same anchor, viewLocation.
        todayDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.viewLocation)
            .asCustom(
                StatisticsTodayDescPpw(this@StatisticsAct)
            ) as StatisticsTodayDescPpw
        // Because the popup instance is new, toggle shows it; it is destroyed again on dismiss.
        todayDescPpw.toggle()
    }

    /**
     * 展示累计统计描述Pppw
     */
    private fun showTotalDescPpw() {
        totalDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(binding.viewLocation)
            .asCustom(
                StatisticsTotalDescPpw(this@StatisticsAct)
            ) as StatisticsTotalDescPpw
        totalDescPpw.toggle()
    }

}
