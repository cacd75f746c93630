/*
 * Converts between Date and String with SimpleDateFormat under the fixed Locale.CHINA, using the
 * yyyy-MM-dd pattern when no pattern is given. Each call builds its own formatter.
 */
package com.ixvedex.library_common.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date -> String  日期格式化
 */
fun Date.date2String(format: String): String {
    return SimpleDateFormat(format, Locale.CHINA).format(this)
}

fun Date.date2String(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this)
}

/**
 * String -> Date  yyyy-MM-dd
 */
fun String.string2Date(): Date? {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    // A ParseException is printed and then turned into a null result, so callers check for null
    // rather than catching.
    try {
        return sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

/**
 * String -> Date  自定义日期格式
 */
fun String.string2Date(format: String): Date? {
    val sdf = SimpleDateFormat(format, Locale.CHINA)
    try {
        return sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}
