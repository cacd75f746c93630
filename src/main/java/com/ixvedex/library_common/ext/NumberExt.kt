package com.ixvedex.library_common.ext

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 格式化价格，保留两位小数
 */
fun String.formatPrice(): String {

    // Example: "8" becomes "¥8.00".
    val price = this.toDouble()

    // 保留两位小数的格式
    return "¥${DecimalFormat("0.00").format(price)}"
}

fun Double.formatString(): String {
    return DecimalFormat("0.00").format(this).toString()
}

@JvmName("formatValue")
fun formatString(value: Double): String = value.formatString()

fun String.formatPrice(digits: Int): BigDecimal {
    // Rounds exactly from the decimal text, so "2.345" with digits 2 gives 2.35.
    return BigDecimal(this).setScale(digits, BigDecimal.ROUND_HALF_UP)
}

fun String.formatCache(): String {
    // Keeps only CJK characters as the unit. For "12.5兆字节" the unit is 兆字节, the number part is
    // "12.5" and the result is "12.5MB". A unit that is not listed leaves the number with no
    // suffix.
    val unit = this.replace("[^\u4e00-\u9fa5]".toRegex(), "")
    var result = this.replace(unit.toRegex(), "")
    when (unit) {
        "字节" -> result += "B"
        "千字节" -> result += "KB"
        "千兆字节" -> result += "G"
        "兆字节" -> result += "MB"
    }
    return result
}

/**
 * 格式化文件尺寸
 */
fun Long.formatFileSize(): String {

    val format = DecimalFormat("####.00")
    // Thresholds are powers of 1024, so 1536 lands in the KB branch and gives "1.50KB". Sizes of
    // 1024 GB and above reach the last branch.
    return when {
        this < 1024 -> {
            val fileSizeByte = this
            "${fileSizeByte}bytes"
        }
        this < 1048576 -> {
            val fileSizeKB = this / 1024.0f
            "${format.format(fileSizeKB)}KB"
        }
        this < 1073741824 -> {
            val fileSizeMB = this / 1024.0f / 1024.0f
            "${format.format(fileSizeMB)}MB"
        }
        this < 1099511627776 -> {
            val fileSizeGB = this / 1024.0f / 1024.0f / 1024.0f
            "${format.format(fileSizeGB)}GB"
        }
        else -> "size: error"
    }
}

fun String.formatDouble(): String {
    val t = this.toDouble()
    val l = t.toInt()
    // Drops a zero fraction: "3.0" gives "3", while "3.5" stays "3.5".
    return if (t != l.toDouble()) "$t" else "$l"
}

/**
 * 消息数展示
 */
fun Int.over99Show(): String {
    return if (this > 99) {
        "99+"
    } else {
        this.toString()
    }
}

/**
 * 粉丝量超过3位加 k
 */
fun Int.over999Show(): String {
    var size = "0"
    try {
        // Up to 999 the number is shown as is, and 1000 to 1099 show as 1k. Beyond that it shows
        // thousands with one decimal, so 1500 gives 1.5k. Above 9999 it switches to w, so 25000
        // gives 2.5w.
        if (this <= 9999) {
            size = when {
                this <= 999 -> {
                    this.toString()
                }
                this < 1100 -> {
                    "1k"
                }
                else -> {
                    "${DecimalFormat("#.0").format(this / 1000.toDouble())}k"
                }
            }
        } else {
            size = when {
                this < 11000 -> {
                    "1w"
                }
                else -> {
                    "${DecimalFormat("#.0").format(this / 10000.toDouble())}w"
                }
            }
        }
    } catch (e: Exception) {

    }
    return size
}

fun Int.over9999Show(): String {
    var size = "0"
    try {
        // 9999 itself falls to the else branch and shows 1w, and 12345 gives 1.2w.
        size = if (this < 9999) {
            this.toString()
        } else {

            when {
                this < 11000 -> "1w"
                else -> "${DecimalFormat("#.0").format(this / 10000.toDouble())}w"
            }
        }
    } catch (e: Exception) {

    }
    return size
}
