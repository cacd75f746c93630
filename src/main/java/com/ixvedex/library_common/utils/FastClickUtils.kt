/*
 * Debounces clicks: returns true for any call under 500 ms after the last call that returned
 * false.
 */
package com.ixvedex.library_common.utils

object FastClickUtils {

    private var lastClickTime: Long = 0

    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 500) {
            return true
        }
        lastClickTime = currentTime
        return false
    }
}
