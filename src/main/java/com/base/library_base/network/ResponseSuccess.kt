/*
 * Success result whose data may be null; T is covariant (out), so results can be upcast.
 */
package com.base.library_base.network

data class ResponseSuccess<out T>(val data: T?) : ResponseResult()
