/*
 * Mutable position, radius and color of one circle drawn by DotView.
 */
package com.ixvedex.library_common.views.indicator.dot

import android.graphics.Color

class Point(
    var x: Float = 0F,
    var y: Float = 0F,
    var radius:Float = 0F,
    var color:Int = Color.WHITE
)
