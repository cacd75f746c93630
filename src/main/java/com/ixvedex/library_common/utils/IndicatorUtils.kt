/*
 * Builds a row of small round dots, one per item, showing the dot at curPos in the primary colour
 * and every other dot in color_CC.
 */
package com.ixvedex.library_common.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.flyco.tablayout.widget.MsgView
import com.ixvedex.library_common.R

object IndicatorUtils {

    /**
     * 根据数量生成指示器视图
     */
    fun getIndicatorView(context: Context, size: Int, curPos: Int, lin: LinearLayout) {
        // Existing children are removed first, so repeated calls rebuild the row instead of
        // appending to it.
        lin.removeAllViews()
        for (i in 0 until size) {
            val msgView = MsgView(context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The margins are raw pixels, while the dot size is 6 pt converted to pixels.
            params.leftMargin = 10
            params.rightMargin = 10
            params.width = AdaptScreenUtils.pt2Px(6f)
            params.height = AdaptScreenUtils.pt2Px(6f)
            msgView.layoutParams = params
            // A radius of half the height together with equal width and height makes each dot a
            // circle.
            msgView.setIsRadiusHalfHeight(true)
            msgView.setIsWidthHeightEqual(true)
            // A curPos outside 0 until size leaves every dot unhighlighted.
            if (i == curPos) {
                msgView.setBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
            } else {
                msgView.setBackgroundColor(ColorUtils.getColor(R.color.color_CC))
            }
            lin.addView(msgView)
        }
    }

}
