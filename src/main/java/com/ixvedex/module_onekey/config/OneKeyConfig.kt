/*
 * Supplies this module's global network and lifecycle setup through IGlobalConfig. applyOption
 * fills the GlobalConfigModule builder with a base URL, an OkHttp hook, a Retrofit hook and a
 * global HTTP handler built on BaseApp.instance. The inject methods append callbacks to the lists
 * the caller passes in. Only an app lifecycle callback is added, and the activity and fragment
 * lists are left as they were.
 */
package com.ixvedex.module_onekey.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.base.library_base.app.AppLifecycles
import com.base.library_base.app.BaseApp
import com.base.library_base.config.IGlobalConfig
import com.base.library_base.network.config.GlobalConfigModule
import com.base.library_base.network.config.OkHttpConfig
import com.base.library_base.network.config.RetrofitConfig
import com.ixvedex.library_common.config.AppLifecycleImpl
import com.ixvedex.library_common.config.GlobalHttpHandlerImpl

import com.hjq.gson.factory.GsonFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OneKeyConfig : IGlobalConfig {
    override fun applyOption(builder: GlobalConfigModule.Builder) {
        //设置baseurl
        builder.baseUrl("http://service.example/").okHttpConfiguration(object : OkHttpConfig {
            override fun configOkHttp(ctx: Context, builder: OkHttpClient.Builder) {

            }
        }).retrofitConfiguration(object : RetrofitConfig {
            override fun configRetrofit(ctx: Context, builder: Retrofit.Builder) {
                // Responses are parsed by the Gson instance shared through GsonFactory, so this
                // converter uses the same configuration as other code that takes that singleton.
                builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            }
        }).globalHttpHandler(GlobalHttpHandlerImpl(BaseApp.instance))
    }

    override fun injectAppLifecycle(context: Context, lifecycle: MutableList<AppLifecycles>) {
        lifecycle.add(AppLifecycleImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycle: MutableList<Application.ActivityLifecycleCallbacks>) {}

    override fun injectFragmentLifecycle(context: Context, lifecycle: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {}

}
