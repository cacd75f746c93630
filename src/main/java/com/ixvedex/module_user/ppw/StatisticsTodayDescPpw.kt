/*
 * Declares a partial-shadow popup whose content comes entirely from its layout resource. Its
 * onCreate adds no data or behaviour.
 */
package com.ixvedex.module_user.ppw

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.module_user.R

class StatisticsTodayDescPpw(mContext: Context) : PartShadowPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.user_ppw_statistics_today_desc
    }

    override fun onCreate() {

    }
}
