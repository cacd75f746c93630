/*
 * Shows the total-statistics layout as a partial-shadow popup. Like the today popup, nothing is
 * bound in code.
 */
package com.ixvedex.module_user.ppw

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.module_user.R

class StatisticsTotalDescPpw(mContext: Context) : PartShadowPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.user_ppw_statistics_total_desc
    }

    override fun onCreate() {
    }
}
