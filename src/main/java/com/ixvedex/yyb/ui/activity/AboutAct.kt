/*
 * Shows the about screen with two document links and a logout action; the layout binds the view
 * model and sends taps to clickListener. A tap on either document row opens the shared web-view
 * route with a title and page address, and is ignored during rapid repeat taps. Logout is picked
 * from a bottom sheet. Its callback sends the logout request, then in the same callback clears the
 * stored user id, token and user info, marks the app logged out, opens login and finishes all
 * activities. A state value of 400 from the view model is shown only as a toast.
 */
package com.ixvedex.yyb.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.yyb.BR
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.ixvedex.library_common.ext.removeLoginToken
import com.ixvedex.library_common.ext.removeUserId
import com.ixvedex.library_common.ext.removeUserInfo
import com.ixvedex.library_common.ext.setLogin
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActAboutBinding
import com.ixvedex.yyb.vm.activity.AboutVM

class AboutAct : BaseTitleActivity<UserActAboutBinding, AboutVM>() {
    override fun getLayoutId(): Int = R.layout.user_act_about

    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        setTitleView("关于")
    }

    override fun addObserver() {
        super.addObserver()
        // Only the value 400 gives feedback; null and every other state value are ignored here.
        viewModel.multiStateLiveData.observe(this) {
            if (it != null && it == 400) {
                ToastUtils.show("退出登录失败。code=400")
            }
        }
    }

    /**
     * Dispatches by view id; any id not listed has no effect.
     */
    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_privacy -> {
                if (!FastClickUtils.isFastClick()) {
                    ARouter.getInstance().build("/homeAct/WebViewAct")
                        .withString("title", "隐私政策")
                        .withString("webUrl", "http://www.medapp.example/service/privacyPolicy.html")
                        .navigation()
                }
            }
            R.id.tv_agreement -> {
                if (!FastClickUtils.isFastClick()) {
                    ARouter.getInstance().build("/homeAct/WebViewAct")
                        .withString("title", "服务协议")
                        .withString("webUrl", "http://www.medapp.example/service/serviceContract.html")
                        .navigation()
                }
            }
            R.id.tv_logout -> {
                XPopup.Builder(this).asBottomList("",
                    arrayOf("退出登录"),
                    OnSelectListener { position, text ->
                        //调用退出登录
                        viewModel.logout(Constant.userId)

                        removeUserId()
                        removeLoginToken()
                        removeUserInfo()
                        false.setLogin()
                        ARouter.getInstance().build("/userAct/LoginAct")
                            .navigation()
                        ActivityUtils.finishAllActivities()
                    })
                    .show()
            }
        }
    }

}
