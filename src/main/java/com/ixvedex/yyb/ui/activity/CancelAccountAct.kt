/*
 * Confirms account cancellation. The confirm button sends the request through the view model with
 * the current user id, and the cancel button just closes the screen. When logoutLiveData emits,
 * the stored user id and token are removed, the login route is opened and all activities are
 * finished.
 */
package com.ixvedex.yyb.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ixvedex.library_common.ext.removeLoginToken
import com.ixvedex.library_common.ext.removeUserId
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActCancelAccountBinding
import com.ixvedex.yyb.vm.activity.CancelAccountVM

/**
 *  注销账号
 */
class CancelAccountAct : BaseTitleActivity<UserActCancelAccountBinding, CancelAccountVM>() {
    override fun getLayoutId(): Int = R.layout.user_act_cancel_account

    override fun getVariableId(): Int = BR.viewModel


    override fun doBusiness() {
        setTitleView("账号注销")
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.apply {
            logoutLiveData.observe(this@CancelAccountAct) {
                //清除用户数据
                removeUserId()
                removeLoginToken()
                ARouter.getInstance().build("/userAct/LoginAct").navigation()
                ActivityUtils.finishAllActivities()
            }
            // Any state emission hides the loading indicator; the value itself is not checked.
            multiStateLiveData.observe(this@CancelAccountAct) {
                hideLoading()
            }
        }
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {//取消
                finish()
            }
            R.id.tv_ok -> {//提交
                viewModel.logout(Constant.userId)
            }
        }
    }
}
