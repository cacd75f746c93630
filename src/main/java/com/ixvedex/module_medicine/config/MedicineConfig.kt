/*
 * Supplies the medicine module's network and lifecycle setup to the base framework through the
 * IGlobalConfig callbacks. applyOption fills a GlobalConfigModule.Builder with four settings: the
 * base URL, an OkHttp hook, a Retrofit hook that installs a Gson converter, and a global HTTP
 * handler. injectAppLifecycle adds one application lifecycle implementation to the supplied list.
 * The activity and fragment hooks add nothing.
 */
package com.ixvedex.module_medicine.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.base.library_base.app.AppLifecycles
import com.base.library_base.app.BaseApp
import com.base.library_base.config.IGlobalConfig
import com.base.library_base.network.config.GlobalConfigModule
import com.base.library_base.network.config.OkHttpConfig
import com.base.library_base.network.config.RetrofitConfig
import com.hjq.gson.factory.GsonFactory
import com.ixvedex.library_common.config.AppLifecycleImpl
import com.ixvedex.library_common.config.GlobalHttpHandlerImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MedicineConfig : IGlobalConfig {

    /**
     * 通过 [GlobalConfigModule.Builder] 配置网络请求的参数.
     *
     * @param builder [GlobalConfigModule.Builder]
     */
    override fun applyOption(builder: GlobalConfigModule.Builder) {
        builder.baseUrl("http://api.example/")
        // The OkHttp hook is empty, so this config adds no interceptors, timeouts or other client
        // settings of its own.
        builder.okHttpConfiguration(object : OkHttpConfig {
            override fun configOkHttp(ctx: Context, builder: OkHttpClient.Builder) {
            }

        })
        builder.retrofitConfiguration(object : RetrofitConfig {
            override fun configRetrofit(ctx: Context, builder: Retrofit.Builder) {
                // Response bodies are converted with the shared singleton Gson from GsonFactory,
                // so JSON parsing follows that one instance's settings.
                builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            }
        })
        // The handler is built from BaseApp.instance, so the application instance must already be
        // set when applyOption runs.
        builder.globalHttpHandler(GlobalHttpHandlerImpl(BaseApp.instance))
    }

    /**
     * 向框架中注入 Application 的生命周期回调实现.
     *
     * @param context context
     * @param lifecycle Application 的生命周期的回调实现集合.
     */
    override fun injectAppLifecycle(context: Context, lifecycle: MutableList<AppLifecycles>) {
        // The implementation is appended rather than replacing the list, so entries already in it
        // stay in place.
        lifecycle.add(AppLifecycleImpl())
    }

    /**
     * 向框架中注入 Activity 的生命周期回调实现.
     *
     * @param context context
     * @param lifecycle Activity 的生命周期的回调实现集合.
     */
    override fun injectActivityLifecycle(context: Context, lifecycle: MutableList<Application.ActivityLifecycleCallbacks>) {
    }

    /**
     * 向框架中注入 Fragment 的生命周期回调实现.
     *
     * @param context context
     * @param lifecycle Fragment 的生命周期的回调实现集合.
     */
    override fun injectFragmentLifecycle(context: Context, lifecycle: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }
}
