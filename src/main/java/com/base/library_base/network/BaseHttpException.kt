/*
 * Defines a coded runtime exception and a check matching a throwable against one code.
 */
package com.base.library_base.network

/**
 * Desc: 自定义异常
 */
data class BaseHttpException(val code: Int, override val message: String?) : RuntimeException(message)

/**
 * 是否是自定义特殊code
 */
fun Throwable.isSpecialCode(code: Int): Boolean {
    return this is BaseHttpException && this.code == code
}
