package com.ixvedex.library_common.config

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.app.AppLifecycles
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.ext.getAgreementState
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

/**
 * Application start-up shared by the modules: router, key-value store, toasts, and analytics once
 * the user has accepted the agreement.
 */
class AppLifecycleImpl : AppLifecycles {

    override fun attachBaseContext(ctx: Context) {
    }

    override fun onCreate(app: Application) {
        MMKV.initialize(app)
        ARouter.init(app)
        ToastUtils.init(app)
        if (getAgreementState()) {
            UMConfigure.preInit(app, "YOUR_UMENG_APP_KEY", "Umeng")
        }
    }

    override fun onTerminate(app: Application) {
    }
}
