/*
 * When the page is created, fetches the logged-in user's profile and stores it locally as JSON.
 * When no user is logged in, no request is made.
 */
package com.ixvedex.yyb.vm.activity

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.GsonUtils
import com.ixvedex.library_common.ext.isLogin
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.ext.setUserInfo
import com.ixvedex.library_common.mvvm.model.CommonModel

class SplashVM : BaseViewModel() {

    private val mCommonModel = CommonModel()

    override fun onPageCreated() {
        super.onPageCreated()
        if (isLogin()) {
            getUserInfo()
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        launch(
            block = { mCommonModel.getUserInfo(getUserId()) },
            success = { response ->
                response.data?.let {
                    // The payload is serialized with Gson before it is stored. A null payload
                    // leaves the stored user info as it was.
                    GsonUtils.toJson(it).setUserInfo()
                }
            }
        )
    }

}
