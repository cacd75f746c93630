package com.base.library_base.app

import android.app.Application
import android.content.Context

/**
 * 框架要求框架的配置类实现此类,以代理 [Application] 的生命周期
 */
interface AppLifecycles {
    /**
     * 在 [Application.attachBaseContext] 时触发
     */
    fun attachBaseContext(ctx: Context)

    /**
     * 在 [Application.onCreate] 时触发
     *
     */
    fun onCreate(app: Application)

    /**
     * 在 [Application.onTerminate] 时触发, 但是仅用于在模拟环境测试, 真实环境不会调用 [Application.onTerminate] 方法
     */
    fun onTerminate(app: Application)
}
