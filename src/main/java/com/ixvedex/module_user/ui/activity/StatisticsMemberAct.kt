/*
 * Shows a per-member statistics list in which each row has a today area and a total area.
 * doBusiness binds the multi-state page, sets the title and attaches the adapter together with its
 * child-click handling. Tapping either area opens a description popup anchored at that row's name
 * view and fed that row's item. A callback on the popup turns and swaps the row's arrow icon while
 * the popup is shown, and puts it back when it closes.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.library_base.base.BaseTitleActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserStatisticItem
import com.ixvedex.module_user.databinding.UserActStatisticsMemberBinding
import com.ixvedex.module_user.ppw.StatisticsMemberDescPpw
import com.ixvedex.module_user.ui.adapter.StatisticsMemberAdapter
import com.ixvedex.module_user.vm.activity.StatisticsMemberVM
import com.zy.multistatepage.MultiStatePage

class StatisticsMemberAct : BaseTitleActivity<UserActStatisticsMemberBinding, StatisticsMemberVM>() {
    private val memberAdapter: StatisticsMemberAdapter by lazy { StatisticsMemberAdapter(null) }
    private lateinit var memberDescPpw: StatisticsMemberDescPpw
    override fun getLayoutId(): Int {
        return R.layout.user_act_statistics_member
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        setMultiState(MultiStatePage.bindMultiState(binding.nsv) {
        })
        setTitleView("示例药房")
        initMemberRv()
    }

    override fun onVisible() {
    }

    private fun initMemberRv() {
        binding.rvMember.adapter = memberAdapter
        // Only these two child ids raise the child-click listener below.
        memberAdapter.addChildClickViewIds(R.id.lin_today, R.id.lin_total)
        memberAdapter.setOnItemChildClickListener { adapter, view, position ->
            var tvName = binding.rvMember.getChildAt(position).findViewById<TextView>(R.id.tv_name)
            when(view.id) {
                R.id.lin_today -> {
                    var imgTodayArrow = binding.rvMember.getChildAt(position).findViewById<ImageView>(R.id.img_today_arrow)
                    // true selects the today data for the popup, and false (below) selects the
                    // total data.
                    showMemberDescPpw(imgTodayArrow, tvName, memberAdapter.data[position], true)
                }
                R.id.lin_total -> {
                    var imgTotalArrow = binding.rvMember.getChildAt(position).findViewById<ImageView>(R.id.img_total_arrow)
                    showMemberDescPpw(imgTotalArrow, tvName, memberAdapter.data[position], false)
                }
            }
        }
    }

    /**
     * The arrow passed in is the icon of the tapped area, so only that row's icon reflects the
     * popup's state.
     */
    private fun showMemberDescPpw(arrow: ImageView, view: View, item: UserStatisticItem, today: Boolean) {
        memberDescPpw = XPopup.Builder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(view)
            .setPopupCallback(object : SimpleCallback() {
                // Rotation is flipped before showing and reset before dismissing, and the icon
                // image is swapped once the show or the dismiss completes.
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
        // The data is set before toggle, so the popup has its content when it appears.
        memberDescPpw.setData(item, today)
        memberDescPpw.toggle()
    }

    companion object {
        /**
         * Launches this screen with a plain explicit intent and no extras, so it receives no item
         * data from the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StatisticsMemberAct::class.java))
        }
    }

}
