/*
 * Shows one member's score breakdown in a partial-shadow popup. The caller must call setData
 * before the popup's onCreate runs, because onCreate reads the stored item and flag to fill four
 * counters with either today's or monthly scores. If onCreate runs first, the lateinit
 * statisticItem is unset and access throws.
 */
package com.ixvedex.yyb.ppw

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserPpwStatisticsMemberDescBinding

class StatisticsMemberDescPpw(mContext: Context,
): PartShadowPopupView(mContext) {
    private lateinit var statisticItem : UserStatisticItem
    /**
     * Stays false unless setData sets it, so monthly figures are the default.
     */
    private var showToday = false
    private lateinit var binding: UserPpwStatisticsMemberDescBinding

    override fun getImplLayoutId(): Int {
        return R.layout.user_ppw_statistics_member_desc
    }

    override fun onCreate() {
        // The !! throws if bind returns null, which DataBindingUtil does when the inflated view is
        // not a data binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!
        if (showToday){
            binding.tvOnekeyNum.text = statisticItem.score_onekey.toString()
            binding.tvSickNum.text = statisticItem.score_disease.toString()
            binding.tvSickSymptomNum.text = statisticItem.score_disease_symptom.toString()
            binding.tvSymptomNum.text = statisticItem.score_symptom.toString()
        } else {
            binding.tvOnekeyNum.text = statisticItem.score_onekey_month.toString()
            binding.tvSickNum.text = statisticItem.score_disease_month.toString()
            binding.tvSickSymptomNum.text = statisticItem.score_disease_symptom_month.toString()
            binding.tvSymptomNum.text = statisticItem.score_symptom_month.toString()
        }
    }

    fun setData(value:UserStatisticItem, isToday:Boolean){
        statisticItem = value
        showToday = isToday

    }
}
