/*
 * Binds one row per staff member with today's score total, the monthly score total and three
 * counts. Tapping a count opens CollectListAct, CustomListAct or NonDrugListAct for that staff
 * member. Tapping the today or total area builds a StatisticsMemberDescPpw popup anchored on the
 * name, and the matching arrow turns 180 degrees while the popup shows and back when it closes.
 * The shop name from setShopName is read when a count is tapped, not when the row binds.
 */
package com.ixvedex.yyb.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.ixvedex.library_common.mvvm.bean.UserStatisticItem
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserItemStatisticsMemberDataBinding
import com.ixvedex.yyb.ppw.StatisticsMemberDescPpw
import com.ixvedex.yyb.ui.activity.CollectListAct
import com.ixvedex.yyb.ui.activity.CustomListAct
import com.ixvedex.yyb.ui.activity.NonDrugListAct
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * isAllChain is fixed per adapter and copied into every row's binding for the layout to use.
 */
class StatisticsMemberAdapter(data: MutableList<UserStatisticItem>?, val isAllChain:Boolean = false) : BaseQuickAdapter<UserStatisticItem, BaseDataBindingHolder<UserItemStatisticsMemberDataBinding>>(R.layout.user_item_statistics_member_data,data) {

    /**
     * Holds only the most recently built popup; each tap replaces it with a new one.
     */
    private lateinit var memberDescPpw:StatisticsMemberDescPpw
    private var shopName:String? = null
    fun setShopName(_shopName:String?){
        shopName = _shopName
    }
    override fun convert(
        holder: BaseDataBindingHolder<UserItemStatisticsMemberDataBinding>,
        item: UserStatisticItem
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.isAllChain = isAllChain
            holder.setText(R.id.tv_name,item.staff_name)
            // Today's total is the sum of four daily score fields, for example 2+1+0+3 = 6.
            val todayNum = item.score_disease+item.score_disease_symptom+item.score_onekey+item.score_symptom
            holder.setText(R.id.tv_today_integral,"$todayNum")
            // The monthly total adds the four monthly counterparts the same way.
            val totalNum = item.score_disease_month+item.score_disease_symptom_month+item.score_onekey_month+item.score_symptom_month
            holder.setText(R.id.tv_total_integral,"$totalNum")
            holder.setText(R.id.tv_collect_num,"${item.quantitiy_recipes}")
            holder.setText(R.id.tv_custom_num,"${item.quantity_recipe_diys}")
            holder.setText(R.id.tv_non_drug_num,"${item.quantity_no_drugs}")
            val tvName = holder.getView<TextView>(R.id.tv_name)
            // Both areas share one popup builder; the last argument tells the popup whether the
            // today area or the total area was tapped.
            holder.getView<View>(R.id.lin_today).onClick {
                val arrow = holder.getView<ImageView>(R.id.img_today_arrow)
                showMemberDescPpw(arrow, tvName, item,true)
            }
            holder.getView<View>(R.id.lin_total).onClick {
                val arrow = holder.getView<ImageView>(R.id.img_total_arrow)
                showMemberDescPpw(arrow, tvName, item,false)
            }
            holder.getView<View>(R.id.lin_collect_num).onClick {
                // All three count areas send the same extras: otherUserId from item.staff,
                // shopName and staffName.
                AnkoInternals.internalStartActivity(context, CollectListAct::class.java, arrayOf("otherUserId" to item.staff,"shopName" to shopName,"staffName" to item.staff_name))
            }
            holder.getView<View>(R.id.lin_custom_num).onClick {
                AnkoInternals.internalStartActivity(context, CustomListAct::class.java, arrayOf("otherUserId" to item.staff,"shopName" to shopName,"staffName" to item.staff_name))
            }
            holder.getView<View>(R.id.lin_non_drug_num).onClick {
                AnkoInternals.internalStartActivity(context, NonDrugListAct::class.java, arrayOf("otherUserId" to item.staff,"shopName" to shopName,"staffName" to item.staff_name))
            }
        }
    }

    private fun showMemberDescPpw(arrow:ImageView,atView:View,userStatisticItem: UserStatisticItem,today:Boolean){
        // There is no dimmed background, and the popup is destroyed on dismiss, so every tap
        // builds a fresh instance anchored on atView.
        memberDescPpw = XPopup.Builder(context)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .atView(atView)
            .setPopupCallback(object : SimpleCallback() {
                // The arrow turns from 0 to 180 degrees before the popup shows and back before it
                // closes.
                override fun beforeShow(popupView: BasePopupView?) {
                    rotationAnim(arrow,0f,180f)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                    rotationAnim(arrow,180f,0f)
                }
            })
            .asCustom(StatisticsMemberDescPpw(context)) as StatisticsMemberDescPpw
        memberDescPpw.setData(userStatisticItem,today)
        // Calling toggle on a newly built popup opens it.
        memberDescPpw.toggle()
    }

    private fun rotationAnim(arrow:ImageView,startRotation:Float,endRotation:Float){
        // Animates the view's rotation property over 200 ms; for example, going from 0 to 180
        // flips the arrow.
        val rotationAnim = ObjectAnimator.ofFloat(arrow, "rotation", startRotation, endRotation)
        rotationAnim.duration = 200
        rotationAnim.start()
    }

}
