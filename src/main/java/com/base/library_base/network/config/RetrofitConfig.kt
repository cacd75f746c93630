/*
 * Hook given a Context and a Retrofit.Builder to add adapter or converter factories.
 */
package com.base.library_base.network.config

import android.content.Context
import retrofit2.Retrofit

/**
 * 请求适配器工厂，数据转换器工厂
 * 为 Retrofit 提供配置信息
 */
interface RetrofitConfig {
    fun configRetrofit(ctx: Context, builder: Retrofit.Builder)
}
