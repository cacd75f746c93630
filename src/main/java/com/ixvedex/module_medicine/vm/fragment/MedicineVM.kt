/*
 * Loads the media and query results for a medicine page and publishes them through LiveData fields
 * that the view observes. On page creation it reads the stored user's pharmacy record. The cover,
 * carousel and advertisements are each taken from that record when present, and are requested from
 * the server only when missing. Other methods run symptom or disease lookup, diagnosis parsing and
 * hypertension recipe queries through BaseViewModel's launch. A success callback posts data only
 * when it is non-null. An error callback sets multiStateLiveData instead.
 */
package com.ixvedex.module_medicine.vm.fragment

import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.blankj.utilcode.util.GsonUtils
import com.ixvedex.library_common.ext.getUserInfo
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.mvvm.bean.UserUserBean
import com.ixvedex.library_common.mvvm.model.CommonModel
import com.ixvedex.module_medicine.bean.DiseaseBean
import com.ixvedex.module_medicine.bean.HypertensionBean
import com.ixvedex.module_medicine.bean.ParseItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.model.MedicineModel
import com.umeng.umcrash.UMCrash

import java.net.ConnectException

import retrofit2.HttpException

class MedicineVM: BaseViewModel() {
    /**
     * 封面图片
     */
    val coverLiveData = MutableLiveData<String>()
    /**
     * Filled only by getCover from the server's string list, whereas a cached banner goes to
     * coverLiveData as a single string, so observers must watch both to show a cover.
     */
    val coverListLiveData = MutableLiveData<List<String>>()

    /**
     * 轮播图片
     */
    val bannerLiveData = MutableLiveData<List<PictureBean>>()

    /**
     * 播放广告
     */
    val adListLiveData = MutableLiveData<List<String>>()

    /**
     * 疾病症状
     */
    val getDiseaseSymptomLiveData = MutableLiveData<List<DiseaseBean>>()

    /**
     * 诊断
     */
    val getParseLiveData = MutableLiveData<MutableList<ParseItem>>()

    /**
     * 高血压用药
     */
    val getWhichRecipeLiveData = MutableLiveData<HypertensionBean>()

    /**
     * 页面状态：4 网络连接失败，2 其他错误，或 HTTP 状态码
     */
    val multiStateLiveData = MutableLiveData<Int>()

    private val mCommonModel = CommonModel()
    private val mModel = MedicineModel()

    override fun onPageCreated() {
        super.onPageCreated()
        // Runs once each time the page is created, so the cached-versus-server choice is made at
        // that moment only.
        getPic()
    }

    /**
     * 优先使用缓存的药房图片，缺失时再向服务器请求
     */
    private fun getPic() {
        val userStr = getUserInfo()
        // When no user info is stored, none of the three requests is made and the cover, carousel
        // and advertisement fields stay unset.
        if (userStr != null) {
            try {
                val user = GsonUtils.fromJson(userStr, UserUserBean::class.java)
                if (user != null) {
                    val pharmacy = user.pharmacy
                    // Each of the three fields is checked on its own. For example, if the banner
                    // is cached but the carousel list is empty, the banner is posted directly and
                    // only getBanner goes to the server.
                    if (pharmacy.banner.isNullOrBlank()) {
                        getCover()
                    } else {
                        coverLiveData.value = pharmacy.banner
                    }
                    if (pharmacy.carousel.isNullOrEmpty()) {
                        getBanner()
                    } else {
                        bannerLiveData.value = pharmacy.carousel
                    }
                    if (pharmacy.advertisement.isNullOrEmpty()) {
                        getAdList()
                    } else {
                        adListLiveData.value = pharmacy.advertisement!!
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
                UMCrash.generateCustomLog(e.message, "Umeng")
            }
        }
    }

    /**
     * Asks for pictures of type "banner" through getPictures1, which yields plain strings, and
     * posts them to coverListLiveData.
     */
    private fun getCover() {
        showLoading.value = true
        launch( block = {
            mCommonModel.getPictures1("banner")
        }, success = { data ->
            if (null != data.data) {
                coverListLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * Uses getPictures with type "slide", which yields PictureBean items, the same type as the
     * cached carousel, so both paths feed bannerLiveData alike.
     */
    private fun getBanner() {
        showLoading.value = true
        launch( block = {
            mCommonModel.getPictures("slide")
        }, success = { data ->
            if (null != data.data) {
                bannerLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * Unlike getCover and getBanner, this request does not set showLoading.
     */
    private fun getAdList() {
        launch( block = {
            mCommonModel.getPictures1("advertisement")
        }, success = { data ->
            if (null != data.data) {
                adListLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * 获取症状或疾病
     */
    fun getDiseaseOrSymptom(word: String) {
        // The user id comes from Constant.userId and is not taken from the stored user info read
        // in getPic.
        launch(block = {
            mModel.getDiseaseOrSymptom(word, Constant.userId)
        }, success = { data ->
            if (null != data.data) {
                getDiseaseSymptomLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is HttpException) {
                // Only this query reports HTTP failures by status code. For example, a 404
                // response puts 404 in multiStateLiveData, while the other queries would report 2.
                multiStateLiveData.value = e.t.code()
            } else if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * 诊断
     */
    fun parse(staff: Int, word: String) {
        // The model takes the word first and the staff value second, the reverse of this method's
        // parameters.
        launch(block = {
            mModel.parse(word, staff)
        }, success = { data ->
            if (null != data.data) {
                getParseLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * 高血压用药
     */
    fun whichRecipe(staff: Int, word: String) {
        // Shares getWhichRecipeLiveData with whichRecipeSymptom, so whichever reply arrives last
        // is what observers see.
        launch(block = {
            mModel.whichRecipe(word, staff)
        }, success = { data ->
            if (null != data.data) {
                getWhichRecipeLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * 高血压用药：症状
     */
    fun whichRecipeSymptom(staff: Int, word: String, symptom: String) {
        // Sends the symptom together with the word, and reports errors the same way as
        // whichRecipe.
        launch(block = {
            mModel.whichRecipeWithSymptoms(word, symptom, staff)
        }, success = { data ->
            if (null != data.data) {
                getWhichRecipeLiveData.value = data.data!!
            }
        }, error = { _, e ->
            if (e.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
