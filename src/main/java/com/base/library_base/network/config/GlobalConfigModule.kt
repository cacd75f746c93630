/*
 * Collects the network settings through a chained Builder and copies them into a
 * GlobalConfigModule when build() is called. Each setter stores its argument and returns the same
 * Builder, so calls can come in any order, and a later call replaces an earlier value. Any setting
 * left unset stays null, except the HTTP handler. The config interfaces are only held here and are
 * not invoked.
 */
package com.base.library_base.network.config

import android.text.TextUtils
import com.base.library_base.network.interceptor.GlobalHttpHandler
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 网络配置类-全局配置文件
 */
class GlobalConfigModule(builder: Builder) {
    var baseUrl: HttpUrl?
    var retrofitConfig: RetrofitConfig?
    var okHttpConfig: OkHttpConfig?
    var gsonConfig: GsonConfig?
    var httpHandler: GlobalHttpHandler

    init {
        baseUrl = builder.baseUrl
        retrofitConfig = builder.retrofitConfig
        okHttpConfig = builder.okHttpConfig
        gsonConfig = builder.gsonConfig
        // Falls back to GlobalHttpHandler.EMPTY so httpHandler is never null, even when
        // globalHttpHandler() was not called.
        httpHandler = builder.httpHandler ?: GlobalHttpHandler.EMPTY
    }

    class Builder {
        var baseUrl: HttpUrl? = null
        var retrofitConfig: RetrofitConfig? = null
        var okHttpConfig: OkHttpConfig? = null
        var gsonConfig: GsonConfig? = null
        var httpHandler: GlobalHttpHandler? = null


        fun baseUrl(baseUrl: String): Builder {//baseurl
            if (TextUtils.isEmpty(baseUrl)) {
                throw IllegalArgumentException("BaseUrl can not be empty")
            }
            // toHttpUrlOrNull returns null for text OkHttp cannot parse, such as a string without
            // an http or https scheme, so baseUrl can still be null after this call.
            this.baseUrl = baseUrl.toHttpUrlOrNull()
            return this
        }

        fun globalHttpHandler(httpHandler: GlobalHttpHandler): Builder {//全局 http 处理器
            this.httpHandler = httpHandler
            return this
        }

        fun okHttpConfiguration(okHttpConfig: OkHttpConfig): Builder {//okhttp配置类(拦截器，连接池，缓存，代理，ssl等配置)
            this.okHttpConfig = okHttpConfig
            return this
        }

        fun retrofitConfiguration(retrofitConfig: RetrofitConfig): Builder {//Retrofit请求适配器工厂，数据转换器工厂
            this.retrofitConfig = retrofitConfig
            return this
        }

        fun gsonConfig(gsonConfig: GsonConfig): Builder {// 配置 GsonBuilder 的接口
            this.gsonConfig = gsonConfig
            return this
        }

        fun build(): GlobalConfigModule {

            return GlobalConfigModule(this)
        }
    }
}
