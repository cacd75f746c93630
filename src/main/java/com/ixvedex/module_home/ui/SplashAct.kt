/*
 * Splash screen that goes full-screen, then uses delayed handler messages to choose between two
 * paths. If the agreement was accepted earlier, message 1 arrives after 1200 ms and navigates to
 * login or home depending on the stored token. Otherwise, message 2 arrives after 300 ms and shows
 * the agreement dialog. Accepting stores the state and sends message 1 after 1500 ms, while
 * declining finishes the splash. The go2Act flag lets onStop close the splash once the next screen
 * covers it.
 */
package com.ixvedex.module_home.ui

import android.os.Message

import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseNormalActivity
import com.base.library_base.base.UIHandler
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.ext.getAgreementState
import com.ixvedex.library_common.ext.getLoginToken
import com.ixvedex.library_common.ext.setAgreementState
import com.ixvedex.module_home.BR
import com.ixvedex.module_home.databinding.HomeActSplashBinding
import com.ixvedex.module_home.dialog.AgreementDialog
import com.ixvedex.module_home.vm.SplashVM

/**
 * 闪屏Activity
 *
 * */
class SplashAct : BaseNormalActivity<HomeActSplashBinding, SplashVM>() {

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = com.ixvedex.module_home.R.layout.home_act_splash

    override fun doBusiness() {
        ImmersionBar.with(this).fullScreen(true).init()
        // Message 1 means navigate and message 2 means show the agreement dialog, as dispatched in
        // MyHandler.
        if (getAgreementState()) {
            myHandler.sendEmptyMessageDelayed(1, 1200)
        } else {
            myHandler.sendEmptyMessageDelayed(2, 300)
        }
    }

    override fun addObserver() {
        super.addObserver()
        // A true value means the user accepted, and any other value closes the splash without
        // navigating.
        agreementDialog.agreementLiveData.observe(this) {
            if (it) {
                setAgreementState(true)
                myHandler.sendEmptyMessageDelayed(1, 1500)
                agreementDialog.dismissDialog()
            } else {
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The flag is set only after navigation, so stopping the splash before that point, such as
        // while the dialog is shown, keeps it alive.
        if (go2Act) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all pending messages stops a delayed navigation or dialog from firing after the
        // activity is destroyed.
        myHandler.removeCallbacksAndMessages(null)
    }

    //------------------------------------------------------------
    /************************************判断是否需要登录********************/
    //------------------------------------------------------------
    private var go2Act = false
    private fun go2Act() {
        // A blank or missing token, or the literal text "null", is treated as logged out and
        // routes to login.
        if (getLoginToken().isNullOrBlank() || "null" == getLoginToken()) {
            //需要登录
            ARouter.getInstance().build("/userAct/LoginAct").navigation()
        } else {
            //不需要登录
            ARouter.getInstance().build("/homeAct/HomeAct").navigation()
        }
        go2Act = true
    }

    //------------------------------------------------------------
    /************************************同意和不同意部分********************/
    //------------------------------------------------------------
    private val agreementDialog by lazy {
        AgreementDialog(this)
    }

    //------------------------------------------------------------
    /************************************handler********************/
    //------------------------------------------------------------
    private val myHandler by lazy { MyHandler(this) }
    /**
     * When ref or its referenced activity is null, the message is dropped without any action.
     */
    private class MyHandler(cls: SplashAct) : UIHandler<SplashAct>(cls) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            ref?.get()?.apply {
                // Only codes 1 and 2 are acted on, and all other message codes are ignored.
                when (msg.what) {
                    1 -> {
                        go2Act()
                    }
                    2 -> {
                        //隐私弹窗
                        agreementDialog.showDialog()
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
