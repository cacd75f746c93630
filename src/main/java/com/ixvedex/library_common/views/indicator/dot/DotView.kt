/*
 * Draws two filled circles, head then foot, from two Points, reusing one Paint whose color is
 * switched before each circle.
 */
package com.ixvedex.library_common.views.indicator.dot

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

class DotView {

    /**
     * Copies the color into both points; a later direct change to either point's color overrides
     * it until this is set again.
     */
    var indicatorColor: Int = Color.WHITE
        set(value) {
            field = value
            headPoint.color = value
            footPoint.color = value
        }

    val headPoint = Point() // 前点
    val footPoint = Point() // 底点

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 1f
    }

    fun onDraw(canvas: Canvas) {
        paint.color = headPoint.color
        canvas.drawCircle(headPoint.x, headPoint.y, headPoint.radius, paint)
        paint.color = footPoint.color
        canvas.drawCircle(footPoint.x, footPoint.y, footPoint.radius, paint)
    }
}
