/*
 * Provides the "mine" page with a cover image and the current user, preferring the stored user
 * JSON and asking CommonModel only for what it lacks. A caller must invoke getCoverAndUserInfo,
 * which parses the stored user and fills coverLiveData and userLiveData from it. When the JSON is
 * unusable, it falls back to getCover4Server and getUserInfo4Server. The server user fetch writes
 * the fresh user back to storage, so later calls can use the cache.
 */
package com.ixvedex.yyb.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.GsonUtils
import com.ixvedex.library_common.ext.getUserInfo
import com.ixvedex.library_common.ext.setUserInfo
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import com.ixvedex.yyb.constant.Constant
import com.umeng.umcrash.UMCrash
import java.net.ConnectException

//我的
class MineVM : BaseViewModel() {

    val coverLiveData: MutableLiveData<String> = MutableLiveData()
    val coverListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Set by failed requests: 4 for a ConnectException, 2 otherwise.
     */
    val multiStateLiveData: MutableLiveData<Int> = MutableLiveData()
    val userLiveData: MutableLiveData<UserUserBean> = MutableLiveData()


    private val mCommonModel: CommonModel = CommonModel()

    /**
     * With no stored JSON, nothing happens. A parsed user with a blank banner triggers only the
     * cover request, and the user itself is still posted from the cache.
     */
    fun getCoverAndUserInfo(){
        val userInfoJson = getUserInfo()
        if (userInfoJson != null){
            try {
                val user = GsonUtils.fromJson(userInfoJson, UserUserBean::class.java)
                if (user != null){
                    if (user.pharmacy.banner.isNullOrBlank()){
                        getCover4Server()
                    }else{
                        coverLiveData.value = user.pharmacy.banner
                    }
                    userLiveData.value = user
                }else{
                    // A null parse result means both the cover and the user come from the server.
                    getCover4Server()
                    getUserInfo4Server()
                }
            }catch (e:Exception){
                getCover4Server()
                getUserInfo4Server()
                // The exception is logged after both requests have started, and is not rethrown.
                UMCrash.generateCustomLog(e.message,"Umeng")
            }

        }
    }





    /**
     * The fetched cover lands in coverListLiveData as a list, not in coverLiveData.
     */
    private fun getCover4Server() {
        showLoading.value = true
        launch(
            {
                mCommonModel.getPictures1("banner")
            }, success = {
                it.data?.apply {
                    coverListLiveData.value = this
                }
            },
            error = { _, apiException ->

                multiStateLiveData.value = if (apiException.t is ConnectException) {
                    4
                } else {
                    2
                }
            }
        )
    }

    private fun getUserInfo4Server(){
        launch(
            {
                // Constant.userId is the id sent with the lookup.
                mCommonModel.getUserInfo(Constant.userId)
            }, success = {
                it.data?.apply {
                    userLiveData.value = this
                    // The stored JSON is replaced with the server copy, so the next
                    // getCoverAndUserInfo can read the user from the cache.
                    GsonUtils.toJson(this).setUserInfo()
                }
            },
            error = { _, apiException ->

                multiStateLiveData.value = if (apiException.t is ConnectException) {
                    4
                } else {
                    2
                }
            }
        )
    }


}
