/*
 * Builds one Retrofit instance over one OkHttp client and hands out service implementations from
 * it. init must set the application and config before instance or get is first used, because the
 * lateinit fields are read when the lazy instance is created. Retrofit and OkHttp are built lazily
 * on the first create call, and the config module can adjust each builder.
 */
package com.base.library_base.network

import android.app.Application
import com.base.library_base.network.config.GlobalConfigModule
import com.hjq.gson.factory.GsonFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Desc: 网络请求管理
 *
 */
class HttpManager private constructor(
    private val configModule: GlobalConfigModule,
    private val app: Application
) {

    private val mRetrofit: Retrofit by lazy {
        val builder = Retrofit.Builder()
        // The config must supply baseUrl, or the !! throws when Retrofit is first built.
        builder.baseUrl(configModule.baseUrl!!)
            .client(okHttpClient)

        configModule.retrofitConfig?.configRetrofit(app, builder)

        //使用统一的 GsonConverterFactory
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        builder.build()
    }

    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        val interceptor: Interceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Every request through this client passes through the config's httpHandler, and
                // the request it returns is the one sent on.
                return chain.proceed(configModule.httpHandler.onHttpRequestBefore(chain, chain.request()))
            }
        }
        builder.addInterceptor(interceptor)

        configModule.okHttpConfig?.configOkHttp(app, builder)

        // These timeouts are set after configOkHttp, so they replace any timeouts the config
        // applied.
        builder.readTimeout(60, TimeUnit.SECONDS) // 设置读取超时时间
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(30, TimeUnit.SECONDS)

        builder.build()
    }

    fun <T> create(service: Class<T>): T {
        return mRetrofit.create(service)
    }

    companion object {

        lateinit var application: Application
        lateinit var globalConfigModule: GlobalConfigModule

        val instance: HttpManager by lazy {
            HttpManager(globalConfigModule, application)
        }

        operator fun <T> get(cls: Class<T>): T {
            return instance.create(cls)
        }

        fun init(application: Application, globalConfigModule: GlobalConfigModule) {
            this.application = application
            this.globalConfigModule = globalConfigModule
        }
    }
}
