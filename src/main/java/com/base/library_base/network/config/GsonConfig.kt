/*
 * Hook given a Context and a GsonBuilder to adjust the Gson settings.
 */
package com.base.library_base.network.config

import android.content.Context
import com.google.gson.GsonBuilder

/**
 * 配置 GsonBuilder 的接口
 */
interface GsonConfig {
    fun configGson(ctx: Context, gson: GsonBuilder)
}
