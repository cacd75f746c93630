/*
 * Shows the about screen, with links to the service agreement and the privacy policy and a logout
 * action. A tap on either link goes through ARouter to a shared web-view screen, with a title and
 * a URL as extras. Logout is confirmed in an XPopup bottom list. The view model is then asked to
 * log out, the stored user id and tokens are removed, the login screen is opened and all
 * activities are finished. A failure code from the view model's state LiveData is shown as a
 * toast.
 */
package com.ixvedex.module_user.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.ixvedex.library_common.ext.removeLoginToken
import com.ixvedex.library_common.ext.removeRefreshToken
import com.ixvedex.library_common.ext.removeUserId
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActAboutBinding
import com.ixvedex.module_user.vm.activity.AboutVM

class AboutAct : BaseTitleActivity<UserActAboutBinding, AboutVM>() {
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_about
    }

    override fun doBusiness() {
        setTitleView("关于")
    }

    override fun onVisible() {
    }

    override fun addObserver() {
        super.addObserver()
        // Only the value 400 shows a toast; any other state value is ignored here.
        viewModel.multiStateLiveData.observe(this) {
            if (it == 400) {
                ToastUtils.show("退出登录失败。code=400")
            }
        }
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_agreement -> {
                // The fast-click guard drops repeated taps, so a double tap does not push two
                // web-view screens.
                if (!FastClickUtils.isFastClick()) {
                    ARouter
                        .getInstance()
                        .build("/homeAct/WebViewAct")
                        .withString("title", "服务协议")
                        .withString("webUrl", "http://www.service-site.example/service/serviceContract.html")
                        .navigation()
                }
            }

            R.id.tv_privacy -> {
                if (!FastClickUtils.isFastClick()) {
                    ARouter
                        .getInstance()
                        .build("/homeAct/WebViewAct")
                        .withString("title", "隐私政策")
                        .withString("webUrl", "http://www.service-site.example/service/privacyPolicy.html")
                        .navigation()
                }
            }

            R.id.tv_logout -> {
                // The list has a single entry, so any pick in this callback means logout; position
                // and text are not checked.
                XPopup.Builder(this)
                    .asBottomList(
                        "", arrayOf("退出登录")
                    ) { position, text ->
                        viewModel.logout(Constant.userId)
                        // Local credentials are removed in the same callback, right after the
                        // logout request is issued and not when its result arrives, so the user is
                        // logged out locally whatever the server answers.
                        removeUserId()
                        removeLoginToken()
                        removeRefreshToken()
                        ARouter.getInstance().build("/userAct/LoginAct").navigation()
                        // Finishing every open activity removes the logged-in screens, so back
                        // navigation cannot return to them.
                        ActivityUtils.finishAllActivities()
                    }.show()
            }
        }
    }

}
