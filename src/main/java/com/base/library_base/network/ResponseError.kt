/*
 * Failure result wrapping a Throwable, which may be null, so callers must null-check it.
 */
package com.base.library_base.network

data class ResponseError(val t: Throwable?) : ResponseResult()
