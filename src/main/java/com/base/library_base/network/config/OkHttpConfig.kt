/*
 * Hook given a Context and an OkHttpClient.Builder to adjust client settings, such as
 * interceptors.
 */
package com.base.library_base.network.config

import android.content.Context
import okhttp3.OkHttpClient

/**
 * okhttp配置类
 * 为 Okhttp 提供配置信息
 */
interface OkHttpConfig {
    fun configOkHttp(ctx: Context, builder: OkHttpClient.Builder)
}
