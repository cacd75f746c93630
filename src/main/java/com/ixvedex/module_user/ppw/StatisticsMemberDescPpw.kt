/*
 * Shows a partial-shadow popup that fills four score text views from a UserStatisticItem. It shows
 * either today's fields or the monthly ones. setData must be called before the popup is created,
 * because onCreate reads the lateinit item only once.
 */
package com.ixvedex.module_user.ppw

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserStatisticItem
import com.ixvedex.module_user.databinding.UserPpwStatisticsMemberDescBinding

class StatisticsMemberDescPpw(mContext: Context) : PartShadowPopupView(mContext) {

    private lateinit var binding: UserPpwStatisticsMemberDescBinding
    private lateinit var statisticItem: UserStatisticItem
    private var showToday: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.user_ppw_statistics_member_desc
    }

    override fun onCreate() {
        // The !! turns a null binding into an exception when the popup is created.
        binding = DataBindingUtil.bind(popupImplView)!!
        //今日数据或本月数据
        if(showToday){
            binding.tvOnekeyNum.text = statisticItem.score_onekey.toString()
            binding.tvSickNum.text = statisticItem.score_disease.toString()
            binding.tvSickSymptomNum.text = statisticItem.score_disease_symptom.toString()
            binding.tvSymptomNum.text = statisticItem.score_symptom.toString()
        }else{
            binding.tvOnekeyNum.text = statisticItem.score_onekey_month.toString()
            binding.tvSickNum.text = statisticItem.score_disease_month.toString()
            binding.tvSickSymptomNum.text = statisticItem.score_disease_symptom_month.toString()
            binding.tvSymptomNum.text = statisticItem.score_symptom_month.toString()
        }

    }

    fun setData(value: UserStatisticItem,isToday: Boolean){
        statisticItem = value
        showToday = isToday
    }
}
