/*
 * Shows a full-screen splash, then either asks for agreement or moves on to login or home, with
 * every step driven by delayed handler messages. If agreement was stored earlier, message 1 is
 * posted after 1200 ms. Otherwise message 2 is posted after 300 ms and shows the agreement dialog.
 * Accepting pre-initialises the analytics SDK, stores the agreement and posts message 1 after 1500
 * ms, while declining closes the screen. Message 1 routes by login token and sets go2Act, so
 * onStop finishes the splash once the next screen covers it. onDestroy drops any pending messages.
 */
package com.ixvedex.yyb.ui.activity

import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseNormalActivity
import com.base.library_base.base.UIHandler
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.ext.getAgreementState
import com.ixvedex.library_common.ext.getLoginToken
import com.ixvedex.library_common.ext.setAgreementState
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.MainActSplashBinding
import com.ixvedex.yyb.dialog.AgreementDialog
import com.ixvedex.yyb.vm.activity.SplashVM
import com.umeng.commonsdk.UMConfigure

/**
 * @Description 闪屏页
 */
class SplashAct : BaseNormalActivity<MainActSplashBinding, SplashVM>() {

    private val agreementDialog by lazy { AgreementDialog(this) }

    private val myHandler by lazy { MyHandler(this) }

    override fun getLayoutId(): Int {
        return R.layout.main_act_splash
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        ImmersionBar.with(this, false).fullScreen(true).init()
        if (getAgreementState()){
            myHandler.sendEmptyMessageDelayed(1,1200)
        }else{
            myHandler.sendEmptyMessageDelayed(2,300)
        }
    }

    override fun addObserver() {
        super.addObserver()
        agreementDialog.agreementLiveData.observe(this, androidx.lifecycle.Observer {
            if (it){
                preInit()
                // The stored state lets the next launch skip the dialog.
                true.setAgreementState()
                myHandler.sendEmptyMessageDelayed(1,1500)
                agreementDialog.dismissDialog()
            }else{
                finish()
            }
        })
    }

    private fun preInit(){
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Umeng");
    }

    override fun onStop() {
        super.onStop()
        // The splash finishes only after navigation has started, so an earlier stop, such as
        // leaving the app, keeps it alive.
        if (go2Act){
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pending messages are cleared so that no navigation or dialog fires after the activity is
        // destroyed.
        myHandler.removeCallbacksAndMessages(null)
    }

    private var go2Act = false

    private fun go2Act() {
        // A token that is null, blank or the literal text "null" counts as logged out.
        if (getLoginToken().isNullOrBlank() || getLoginToken() == "null"){
            ARouter.getInstance().build("/userAct/LoginAct").navigation()
        }else{
            ARouter.getInstance().build("/homeAct/HomeAct").navigation()
        }
        go2Act = true
    }

    private class MyHandler(cls: SplashAct): UIHandler<SplashAct>(cls){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message is dropped when the reference no longer yields the activity.
            ref?.get()?.apply {
                when(msg.what){
                    1->{
                        this.go2Act()
                    }
                    2->{
                        this.agreementDialog.showDialog()
                    }
                }
            }
        }
    }
}
