/*
 * A view model for a one-key diagnosis screen that supplies cover, carousel and advertisement
 * images plus two kinds of search result, each through its own LiveData. When the page is created
 * it reads the stored user info as JSON and uses the pharmacy's banner, carousel and advertisement
 * fields when they are filled in. It fetches over the network only the ones that are blank or
 * empty, or all three when parsing fails or returns null. Every request uses the base launch
 * helper, and failures report a numeric state through multiStateLiveData.
 */
package com.ixvedex.module_onekey.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.GsonUtils
import com.ixvedex.library_common.ext.getUserInfo
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import com.ixvedex.module_onekey.bean.DiseaseBean
import com.ixvedex.module_onekey.bean.HypertensionBean
import com.ixvedex.module_onekey.model.OneKeyModel
import com.umeng.umcrash.UMCrash
import java.net.ConnectException
import retrofit2.HttpException

class OneKeyVM : BaseViewModel() {
    //封面
    val coverLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled only by getCover from the network as a list, while coverLiveData holds the single
     * cached string, so observers must watch both.
     */
    val coverListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    //轮播图
    val bannerLiveData: MutableLiveData<List<PictureBean>> = MutableLiveData()
    //广告列表
    val adListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    //搜索诊断结果
    val getDiseaseLiveData: MutableLiveData<DiseaseBean> = MutableLiveData()
    /**
     * Filled by getWhich with the result of the "which" search.
     */
    val getWhichData: MutableLiveData<HypertensionBean> = MutableLiveData()

    //多种状态
    val multiStateLiveData: MutableLiveData<Int> = MutableLiveData()

    //公用模块
    private val mCommonModel = CommonModel()
    //一键诊断模块
    private val mModel = OneKeyModel()

    override fun onPageCreated() {
        super.onPageCreated()
        // Nothing is loaded if no user info is stored.
        getPic()
    }

    private fun getPic() {
        val userInfo = getUserInfo()
        if (userInfo != null) {
            try {
                val bean = GsonUtils.fromJson(userInfo, UserUserBean::class.java)
                if (bean != null) {
                    // The three fields are checked separately, so a blank banner with a non-empty
                    // carousel fetches only the cover and posts the cached carousel directly.
                    if (bean.pharmacy.banner.isNullOrBlank()) {
                        getCover()
                    } else {
                        coverLiveData.value = bean.pharmacy.banner
                    }
                    if (bean.pharmacy.carousel.isNullOrEmpty()) {
                        getBanner()
                    } else {
                        bannerLiveData.value = bean.pharmacy.carousel
                    }
                    if (bean.pharmacy.advertisement.isNullOrEmpty()) {
                        getAdList()
                    } else {
                        adListLiveData.value = bean.pharmacy.advertisement
                    }
                } else {
                    getCover()
                    getBanner()
                    getAdList()
                }
            } catch (e: Exception) {
                getCover()
                getBanner()
                getAdList()
                //report
                UMCrash.generateCustomLog(e.message, "Umeng")
            }
        }
    }

    private fun getCover() {
        showLoading.value = true
        launch({
            // Requests "banner" through getPictures1, which yields a list of strings.
            mCommonModel.getPictures1("banner")
        }, {
            // Null data leaves the LiveData untouched, so observers get no update.
            it.data?.let { it1 ->
                coverListLiveData.value = it1
            }
        }, { delegation, err ->
            when (err.t) {
                is ConnectException -> {
                    //连接不到服务器
                    multiStateLiveData.value = 4
                }
                else -> multiStateLiveData.value = 2
            }
        })
    }

    private fun getBanner() {
        showLoading.value = true
        launch({
            // Requests "slide" through getPictures, which yields PictureBean items like the cached
            // carousel.
            mCommonModel.getPictures("slide")
        }, {
            it.data?.let { it1 ->
                bannerLiveData.value = it1
            }
        }, { delegation, err ->
            when (err.t) {
                is ConnectException -> {
                    //连接不到服务器
                    multiStateLiveData.value = 4
                }
                else -> multiStateLiveData.value = 2
            }
        })
    }

    private fun getAdList() {
        // Unlike the cover and carousel fetches, this one does not raise showLoading.
        launch({
            mCommonModel.getPictures1("advertisement")
        }, {
            it.data?.let { it1 ->
                adListLiveData.value = it1
            }
        }, { delegation, err ->
            when (err.t) {
                is ConnectException -> {
                    //连接不到服务器
                    multiStateLiveData.value = 4
                }
                else -> multiStateLiveData.value = 2
            }
        })
    }

    /**
     * 搜索诊断结果
     */
    fun getDisease(word: String, userId: Int) {
        launch({
            // Called from the UI with the search word and user id; a result is posted only when
            // data is non-null.
            mModel.getDisease(word, userId)
        }, {
            it.data?.let { it1 ->
                getDiseaseLiveData.value = it1
            }
        }, { delegation, err ->
            when (err.t) {
                is ConnectException -> {
                    //连接不到服务器
                    multiStateLiveData.value = 4
                }
                else -> multiStateLiveData.value = 2
            }
        })
    }

    /**
     * 搜哪里
     */
    fun getWhich(word: String, userId: Int) {
        launch({
            mModel.getWhich(word, userId)
        }, {
            it.data?.let { it1 ->
                getWhichData.value = it1
            }
        }, { delegation, err ->
            when (err.t) {
                is HttpException -> multiStateLiveData.value = err.t.code()
                is ConnectException -> {
                    //连接不到服务器
                    multiStateLiveData.value = 4
                }
                else -> multiStateLiveData.value = 2
            }
        })
    }


}
