/*
 * Partial-shadow popup that only inflates the today-description layout; its onCreate sets no data.
 */
package com.ixvedex.yyb.ppw

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.yyb.R

class StatisticsTodayDescPpw(mContext: Context):
    PartShadowPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.user_ppw_statistics_today_desc
    }

    override fun onCreate() {

    }
}
