/*
 * Shows the account-cancellation confirmation. Confirming sends a logout request for the current
 * user id through the view model, and cancelling just closes the screen. Local credentials are
 * removed only when the view model's logout LiveData emits; the login screen is then opened and
 * all activities are finished. Any emission from the state LiveData is shown as a network-error
 * toast.
 */
package com.ixvedex.module_user.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.ext.removeLoginToken
import com.ixvedex.library_common.ext.removeRefreshToken
import com.ixvedex.library_common.ext.removeUserId
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActCancelAccountBinding
import com.ixvedex.module_user.vm.activity.CancelAccountVM

class CancelAccountAct : BaseTitleActivity<UserActCancelAccountBinding, CancelAccountVM>() {
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_cancel_account
    }

    override fun doBusiness() {
        setTitleView("账号注销")
    }

    override fun onVisible() {
    }

    override fun addObserver() {
        super.addObserver()
        // The emitted value is not inspected, so any emission counts as a completed logout.
        viewModel.logoutLiveData.observe(this) {
            removeUserId()
            removeLoginToken()
            removeRefreshToken()
            ARouter.getInstance().build("/userAct/LoginAct").navigation()
            ActivityUtils.finishAllActivities()
        }
        // Every state emission shows the same message whatever its value, and the user stays on
        // this screen.
        viewModel.multiStateLiveData.observe(this) {
            ToastUtils.show("网络异常")
        }
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_ok -> {
                viewModel.logout(Constant.userId)
            }
            R.id.tv_cancel -> {
                finish()
            }
        }
    }

}
