/*
 * Sealed base for network results, extended by ResponseSuccess and ResponseError.
 */
package com.base.library_base.network

sealed class ResponseResult {
}
