/*
 * Shows per-patient statistics for one shop, opened through start with a title and a shop id
 * carried in the Intent. doBusiness reads those extras, binds the multi-state page to the scroll
 * container, shows loading and asks the view model for the shop detail. addObserver then switches
 * the page to success with the list, to empty, or to error. Tapping the today or total area of a
 * row opens a description popup anchored at that row's name, while the row's arrow icon rotates as
 * the popup opens and closes.
 */
package com.ixvedex.yyb.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.ixvedex.yyb.BR
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixvedex.library_common.multistate.showEmpty
import com.ixvedex.library_common.multistate.showError
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserActStatisticsMemberBinding
import com.ixvedex.yyb.ppw.StatisticsMemberDescPpw
import com.ixvedex.yyb.ui.adapter.StatisticsMemberAdapter
import com.ixvedex.yyb.vm.activity.StatisticsMemberVM
import com.zy.multistatepage.MultiStatePage

class StatisticsMemberAct : BaseTitleActivity<UserActStatisticsMemberBinding, StatisticsMemberVM>() {

    /**药店统计病患的适配器*/
    private val memberAdapter: StatisticsMemberAdapter by lazy { StatisticsMemberAdapter(null, true) }

    /**
     * Holds the most recently built popup; a new one replaces it on every tap.
     */
    private lateinit var memberDescPpw: StatisticsMemberDescPpw

    private var titleName: String? = null

    /**
     * Stays -1 when the Intent carries no shopId, and that value is passed to getShopDetail as is.
     */
    private var shopId = -1

    override fun doBusiness() {
        // Must be bound before showLoading below, because every state call goes through a
        // null-safe call and would be skipped while multiState is null.
        multiState = MultiStatePage.bindMultiState(binding.nsv)
        titleName = intent.getStringExtra("titleName")
        shopId = intent.getIntExtra("shopId", -1)
        setTitleView(titleName ?: "")
        initMemberRv()
        multiState?.showLoading()
        viewModel.getShopDetail(shopId)
    }

    override fun addObserver() {
        super.addObserver()
        //门店详情
        viewModel.shopDetailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                multiState?.showSuccess()
                memberAdapter.setList(it)
                // The name given to the adapter is the title from the Intent, so it may be null.
                memberAdapter.setShopName(titleName)
            } else {
                multiState?.showEmpty()
            }
        }

        // Any emission shows the error state, whatever value it carries.
        viewModel.multiStateLiveData.observe(this) {
            multiState?.showError()
        }
    }

    private fun initMemberRv() {
        binding.rvMember.adapter = memberAdapter
        memberAdapter.addChildClickViewIds(R.id.lin_today, R.id.lin_total)
        memberAdapter.setOnItemChildClickListener { _, v, position ->
            val tvName = binding.rvMember.getChildAt(position).findViewById<TextView>(R.id.tv_name)
            when (v.id) {
                R.id.lin_today -> {
                    val arrow = binding.rvMember.getChildAt(position).findViewById<ImageView>(R.id.img_today_arrow)
                    // true selects today's figures; the total branch below passes false.
                    showMemberDescPpw(arrow, tvName, memberAdapter.data[position], true)
                }
                R.id.lin_total -> {
                    val arrow = binding.rvMember.getChildAt(position).findViewById<ImageView>(R.id.img_total_arrow)
                    showMemberDescPpw(arrow, tvName, memberAdapter.data[position], false)
                }
            }
        }
    }

    /**
     * 展示病患统计说明信息
     */
    private fun showMemberDescPpw(arrow: ImageView, view: View, item: UserStatisticItem, today: Boolean) {
        // The popup is anchored at the name view, 335 pt wide converted to pixels, and destroyed
        // on dismiss. Its callbacks turn the arrow from 0 to 180 degrees before it shows and back
        // to 0 before it dismisses.
        val ppw = XPopup
                .Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(view)
                .popupWidth(AdaptScreenUtils.pt2Px(335f))
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        rotationAnim(arrow, 0f, 180f)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        rotationAnim(arrow, 180f, 0f)
                    }
                    }
                )
                .asCustom(StatisticsMemberDescPpw(this))
        // asCustom is given a StatisticsMemberDescPpw, which makes this cast hold.
        memberDescPpw = ppw as StatisticsMemberDescPpw
        memberDescPpw.setData(item, today)
        // Each call builds a fresh popup, so toggling it shows it.
        ppw.toggle()
    }

    /**
     * 箭头动画
     */
    private fun rotationAnim(arrow: ImageView, startRotation: Float, endRotation: Float) {
        // Animates the view's rotation property in degrees over 200 ms, starting from
        // startRotation rather than the current angle.
        val objectAnimator = ObjectAnimator.ofFloat(arrow,"rotation", startRotation, endRotation)
        objectAnimator.duration = 200
        objectAnimator.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_statistics_member
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    companion object {
        /**
         * The extra keys must match the ones read in doBusiness, or the page falls back to a null
         * title and shop id -1.
         */
        fun start(context: Context, titleName: String, shopId: Int) {
            val intent = Intent(context, StatisticsMemberAct::class.java)
            intent.putExtra("titleName", titleName)
            intent.putExtra("shopId", shopId)
            context.startActivity(intent)
        }
    }
}
