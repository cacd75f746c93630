/*
 * Holds a response's code, nullable data, message, paging counts and token, serializable.
 */
package com.base.library_base.network

import java.io.Serializable

data class BaseResponse<out T>(
    val code: Int,
    val data: T?,
    val message: String?,
    val pageNo: Int,
    val totalRows: Int,
    val token: String
) : Serializable
