/*
 * Supplies this module's network and lifecycle settings through IGlobalConfig callbacks.
 * applyOption fills a GlobalConfigModule.Builder with a base URL, an OkHttp hook that changes
 * nothing, a Retrofit hook that adds a Gson converter, and a global HTTP handler built on
 * BaseApp.instance. injectAppLifecycle appends one AppLifecycleImpl to the list it is given, while
 * the activity and fragment hooks add nothing.
 */
package com.ixvedex.module_user.config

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

class UserConfig : IGlobalConfig {


    override fun applyOption(builder: GlobalConfigModule.Builder) {
        builder.baseUrl("http://app.example/")

        // Left empty, so the OkHttp client keeps whatever settings its builder already has.
        builder.okHttpConfiguration(object : OkHttpConfig{
            override fun configOkHttp(ctx: Context, builder: OkHttpClient.Builder) {

            }
        })
        builder.retrofitConfiguration(object : RetrofitConfig{
            override fun configRetrofit(ctx: Context, builder: Retrofit.Builder) {
                // Registers a converter backed by GsonFactory's singleton Gson, so request and
                // response bodies are converted through that one Gson instance.
                builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            }
        })
        builder.globalHttpHandler(GlobalHttpHandlerImpl(BaseApp.instance))
    }

    override fun injectAppLifecycle(context: Context, lifecycle: MutableList<AppLifecycles>) {
        lifecycle.add(AppLifecycleImpl())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycle: MutableList<Application.ActivityLifecycleCallbacks>
    ) {

    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycle: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {

    }
}
