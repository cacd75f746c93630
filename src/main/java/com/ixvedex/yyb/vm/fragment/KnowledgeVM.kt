/*
 * Supplies a page's cover image, carousel pictures and advertisement list. Each comes from the
 * pharmacy data in the stored user JSON when present, and only the missing ones are requested from
 * CommonModel. onPageCreated starts getPic, which parses the stored user and then, item by item,
 * either posts the cached value or calls the matching get method. A cached cover goes to
 * coverLiveData as one string, but a fetched cover arrives in coverListLiveData as a list, so
 * observers need both.
 */
package com.ixvedex.yyb.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.GsonUtils
import com.ixvedex.library_common.ext.getUserInfo
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import com.umeng.umcrash.UMCrash
import java.net.ConnectException

class KnowledgeVM : BaseViewModel() {


    val adListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val bannerLiveData: MutableLiveData<List<PictureBean>> = MutableLiveData()
    val coverLiveData: MutableLiveData<String> = MutableLiveData()
    val coverListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Written only by the error callbacks: 4 when the failure is a ConnectException, 2 for any
     * other failure.
     */
    val multiStateLiveData: MutableLiveData<Int> = MutableLiveData()


    /**
     * One CommonModel instance is shared by all three requests.
     */
    private val mCommonModel: CommonModel = CommonModel()


    override fun onPageCreated() {
        super.onPageCreated()
        getPic()
    }

    /**
     * If no user JSON is stored, nothing is requested and no LiveData changes.
     */
    private fun getPic() {
        val userJson = getUserInfo()

        if (userJson != null){
            try {
                // A parse exception jumps to the catch, which requests all three items as if
                // nothing were cached.
                val user = GsonUtils.fromJson(userJson, UserUserBean::class.java)
                if (user != null){
                    // An empty or whitespace-only banner counts as missing.
                    if (user.pharmacy.banner.isNullOrBlank()){
                        //封面
                        getCover()
                    }else{
                        coverLiveData.value = user.pharmacy.banner
                    }
                    //轮播
                    if (user.pharmacy.carousel.isNullOrEmpty()){
                        // Each item is decided on its own. For example, a stored banner with an
                        // empty carousel posts the cover directly and fetches only the slides.
                        getBanner()
                    }else{
                        bannerLiveData.value = user.pharmacy.carousel
                    }
                    //广告
                    if (user.pharmacy.advertisement.isNullOrEmpty()){
                        getAdList()
                    }else{
                        // The !! cannot throw here, because the isNullOrEmpty check has already
                        // excluded null.
                        adListLiveData.value = user.pharmacy.advertisement!!
                    }

                }else{
                    //封面
                    getCover()
                    //轮播
                    getBanner()
                    //广告
                    getAdList()
                }
            }catch (e:Exception){
                //封面
                getCover()
                //轮播
                getBanner()
                //广告
                getAdList()
                // This logs after all three requests are started, and the exception is swallowed.
                UMCrash.generateCustomLog(e.message,"Umeng")
            }

        }

    }



    private fun getCover() {
        showLoading.value = true
        launch(
            {
                // The result is assigned to a List<String>, unlike getBanner's PictureBean list.
                // Null data leaves coverListLiveData untouched.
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

    private fun getBanner() {
        showLoading.value = true
        launch(
            {
                // This uses getPictures rather than getPictures1, and feeds the same
                // bannerLiveData as the cached carousel path.
                mCommonModel.getPictures("slide")
            }, success = {
                it.data?.apply {
                    bannerLiveData.value = this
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

    /**
     * Unlike the other two requests, this one does not set showLoading.
     */
    private fun getAdList() {
        launch(
            {
                mCommonModel.getPictures1("advertisement")
            }, success = {
                it.data?.apply {
                    adListLiveData.value = this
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
