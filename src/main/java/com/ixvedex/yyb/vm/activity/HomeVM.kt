/*
 * Reloads the logged-in user's profile whenever the page resumes, and performs logout. Both
 * requests use getUserId, go through launch, and publish their results through LiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.ext.isLogin
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import com.ixvedex.library_common.mvvm.model.CommonModel

class HomeVM : BaseViewModel() {

    val userInfoLiveData = MutableLiveData<UserUserBean>()
    val logoutLiveData = MutableLiveData<String>()

    private val mCommonModel = CommonModel()

    override fun onPageResume() {
        super.onPageResume()
        // When not logged in, no request is made and userInfoLiveData keeps its last value.
        if (isLogin()){
            getInfo()
        }
    }

    private fun getInfo() {
        launch(block = {
            mCommonModel.getUserInfo(getUserId())
        }, success = {
            it.data?.let { userInfo ->
                userInfoLiveData.value = userInfo
            }
        })
    }

    /**
     * Errors are swallowed and only non-null data reaches logoutLiveData, so observers get no
     * signal when logout fails.
     */
    fun logout(){
        launch(block = {
            mCommonModel.logout(getUserId())
        }, success = {
            it.data?.let {
                logoutLiveData.value = it
            }
        }, error = { _, _ ->
            // logout failures are ignored
        })
    }
}
