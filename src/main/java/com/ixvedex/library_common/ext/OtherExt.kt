/*
 * Small Android helpers: scaling a color's alpha, checking the running API level, and opening an
 * image in an XPopup image viewer.
 */
package com.ixvedex.library_common.ext

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 改变颜色透明度
 */
fun Int.changeAlpha(fraction: Float): Int {
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    // Only alpha is scaled. A factor of 0.5 on an opaque color gives 127.5, which truncates to an
    // alpha of 127.
    val alpha = (Color.alpha(this) * fraction).toInt()
    return Color.argb(alpha, red, green, blue)
}

/**
 * Each isAndroidN function is true on that release and on every later one.
 */
fun isAndroid6() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun isAndroid7() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isAndroid8() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isAndroid9() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

fun isAndroid10() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun isAndroid11() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * 显示大图
 */
fun ImageView.showBigImg(context: Context, url: Any?): ImageView {
    if (url != null) {

        // Relative paths get the fixed host prefix, and URLs that already start with it pass
        // through unchanged. A null url shows nothing.
        val imgUrl = if (url.toString().startsWith("http://app.example")) {
            url
        } else {
            "http://app.example$url"
        }

        XPopup.Builder(context)
            .asImageViewer(
                this, imgUrl,
                false,
                -1, -1, -1,
                false,
                Color.parseColor("#000000"),
                SmartGlideImageLoader(),
                null
            )
            .show()
    }
    return this
}
