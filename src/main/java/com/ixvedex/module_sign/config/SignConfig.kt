/*
 * Configures the sign module's networking and app lifecycle hooks. applyOption sets the base URL
 * and adds a Gson converter to Retrofit, which ApiService needs to turn responses into UserBean.
 * It also installs a global HTTP handler built from the BaseApp instance. injectAppLifecycle adds
 * a single AppLifecycleImpl, and the activity and fragment hooks add nothing.
 */
package com.ixvedex.module_sign.config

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

class SignConfig : IGlobalConfig {
    override fun applyOption(builder: GlobalConfigModule.Builder) {
        //baseurl
        builder.baseUrl("https://app.sign-service.example/")

        //配置OKHttpClient
        builder.okHttpConfiguration(object : OkHttpConfig {
            // Left empty, so the OkHttp client builder keeps whatever defaults the caller set up.
            override fun configOkHttp(ctx: Context, builder: OkHttpClient.Builder) {

            }
        })
        builder.retrofitConfiguration(object : RetrofitConfig {
            override fun configRetrofit(ctx: Context, builder: Retrofit.Builder) {
                // Uses the shared singleton Gson, so responses are parsed with the same Gson
                // instance used elsewhere through GsonFactory.
                builder.addConverterFactory(
                    GsonConverterFactory.create(GsonFactory.getSingletonGson())
                )
            }
        })
        // BaseApp.getInstance() must already return the application when this runs, because the
        // handler is built eagerly here.
        builder.globalHttpHandler(GlobalHttpHandlerImpl(BaseApp.getInstance()))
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
