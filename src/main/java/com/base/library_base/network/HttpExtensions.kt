/*
 * Runs a suspend block on a worker dispatcher from a launched coroutine and routes its outcome to
 * a callback or a toast. request starts on the callback dispatcher, switches to the worker
 * dispatcher only for the block, then reports back on the callback dispatcher. Successes go to
 * onSuccess, retrofit HTTP errors go to onError, and cancellation is dropped. Other failures are
 * shown as a toast built by getShowMsg, which maps exception types to user messages.
 */
package com.base.library_base.network

import android.accounts.NetworkErrorException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.hjq.toast.ToastUtils
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * Desc: 网络请求扩展定义
 */
fun <T> request(
    scope: CoroutineScope,
    callback: RequestCallback<T>? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    callbackDispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> T
): Job = scope.launch(callbackDispatcher) {
    // runCatching covers only `block`; this outer try catches exceptions thrown by the callbacks
    // themselves. Cancellation of `block` is recognized by its type; in callbacks, by its message text.
    try {
        runCatching {
            // withContext runs only the block on dispatcher, so onSuccess and onFailure run back
            // on callbackDispatcher.
            withContext(dispatcher) { block() }
        }.onSuccess {
            callback?.onSuccess(ResponseSuccess(it))
        }.onFailure {
            //只有协程中抛出了异常
            if (it is CancellationException) {
                //协程被取消不视为错误
                return@onFailure
            }
            if (it is HttpException) {
                callback?.onError(ResponseError(it))
                return@onFailure
            }
            // Non-HTTP failures never reach the callback, so callers get no onError for them and
            // the user only sees this toast.
            ToastUtils.show(it.getShowMsg())
        }
    } catch (e: Exception) {
        //回调自身抛出的异常
        if ("Job was cancelled" != e.message) {
            if (e is HttpException) {
                callback?.onError(ResponseError(e))
            } else {
                ToastUtils.show(e.getShowMsg())
            }
        }
    }
}

fun Throwable.getShowMsg(): String? {
    // The first matching branch wins, so subclasses must come before their parents; for example,
    // SocketTimeoutException is also an IOException and is matched before the IOException branch.
    return when (this) {
        is BaseHttpException -> this.message
        is java.net.UnknownHostException -> "域名解析错误"
        is ConnectException -> "网络连接异常"
        is NetworkErrorException -> "网络不可用"
        is SocketTimeoutException -> "请求网络超时"
        is SocketException -> "网络异常"
        is SSLHandshakeException -> "证书验证失败"
        is IOException -> "请求网络超时"
        is ParseException -> "json格式错误"
        is JSONException -> "json解析错误"
        is JsonIOException -> "数据解析错误"
        is JsonParseException -> "json参数错误"
        is IllegalArgumentException -> "请求参数错误，网络链接错误"
        else -> this.message ?: "未知错误"
    }
}
