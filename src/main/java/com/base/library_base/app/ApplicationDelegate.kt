/*
 * Forwards the Application lifecycle to config modules returned by ManifestParser. While the
 * delegate is built, each module adds its own app and activity lifecycle handlers to two lists. In
 * onCreate each module applies its options to one GlobalConfigModule builder, and the result goes
 * to HttpManager.init. Only then are the activity callbacks registered and the extra onCreate
 * handlers run. onTerminate reverses the registrations and destroys ARouter.
 */
package com.base.library_base.app

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.config.IGlobalConfig
import com.base.library_base.config.ManifestParser
import com.base.library_base.network.HttpManager
import com.base.library_base.network.config.GlobalConfigModule
import java.util.ArrayList

/**
 * [Application] 的代理实现类, 将 [Application] 的生命周期回调转交给此类
 */
class ApplicationDelegate(context: Application) : AppLifecycles {
    /**
     * Parsed once during construction and cleared at the end of onCreate, so the modules are only
     * used by init and the first onCreate.
     */
    private val mModules: MutableList<IGlobalConfig> = ManifestParser(context).parse()
    private val mAppLifeCycles: MutableList<AppLifecycles> = ArrayList()
    private val mActivityLifeCycles: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()
    private val mApplication = context

    /**
     * The init block has already run when this is called, so the lists are already filled.
     */
    override fun attachBaseContext(ctx: Context) {
        mAppLifeCycles.forEach {
            it.attachBaseContext(ctx)
        }
    }

    override fun onCreate(app: Application) {
        //收集各模块的全局配置并初始化网络模块
        val builder = GlobalConfigModule.Builder()
        mModules.forEach {
            it.applyOption(builder)
        }
        HttpManager.init(mApplication, builder.build())
        // Cleared after the network setup, so a later onCreate would build an empty configuration.
        mModules.clear()

        //注册框架外部, 开发者扩展的 Activity 生命周期监听
        mActivityLifeCycles.forEach {
            mApplication.registerActivityLifecycleCallbacks(it)
        }

        //执行框架外部, 开发者扩展的 App onCreate 逻辑
        mAppLifeCycles.forEach {
            it.onCreate(app)
        }
    }

    override fun onTerminate(app: Application) {
        mActivityLifeCycles.forEach {
            mApplication.unregisterActivityLifecycleCallbacks(it)
        }

        //执行框架外部, 开发者扩展的 App onTerminate 逻辑
        mAppLifeCycles.forEach {
            it.onTerminate(app)
        }

        ARouter.getInstance().destroy()
    }

    /**
     * Runs after the property initializers above it, so mModules is already parsed and both lists
     * exist.
     */
    init {
        mModules.forEach {
            //将框架外部的 AppLifecycles 的实现类的实例添加到 mAppLifeCycles 集合中
            it.injectAppLifecycle(context, mAppLifeCycles)
            //将框架外部的 ActivityLifecycle 的实现类的实例添加到 mActivityLifeCycles 集合中
            it.injectActivityLifecycle(context, mActivityLifeCycles)
        }
    }
}
