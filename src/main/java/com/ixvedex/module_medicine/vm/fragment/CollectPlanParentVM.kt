/*
 * Fetches the collected base recipe list for a disease id, symptom ids and user id by enqueuing
 * the model's Retrofit call, then reports through two LiveData fields. A 200 response publishes
 * its body to makeEssentialLiveData, while other statuses and failures post a numeric code to
 * multiStateLiveData. No state is kept between calls, so each makeEssential call starts an
 * independent request.
 */
package com.ixvedex.module_medicine.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.model.MedicineModel
import java.io.IOException
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * 常见方总页面ViewModel
 */
class CollectPlanParentVM : BaseViewModel() {

    private val mModel = MedicineModel()

    //多状态布局
    val multiStateLiveData = MutableLiveData<Int>()

    //基础方
    val makeEssentialLiveData = MutableLiveData<List<SmartRecipeBean>>()

    //基础方
    fun makeEssential(diseaseId: Any, symptomIds: List<Any>, userId: Int) {
        //请求接口
        mModel.getCollectEssential(diseaseId,symptomIds,userId).enqueue(object : Callback<List<SmartRecipeBean>>{
            // Retrofit calls this for every HTTP response, error statuses included, and on Android
            // delivers it on the main thread, which setting value directly requires.
            override fun onResponse(
                call: Call<List<SmartRecipeBean>>,
                response: Response<List<SmartRecipeBean>>
            ) {
                // Only exactly 200 counts as success, so a 201 or 204 response takes the 500
                // branch.
                if (response.code() == 200) {
                    makeEssentialLiveData.value = response.body()
                } else {
                    //未知错误情况
                    multiStateLiveData.value = 500
                }
            }

            // Reached when no usable response arrives, such as a network or conversion failure.
            override fun onFailure(call: Call<List<SmartRecipeBean>>, t: Throwable) {
                when (t) {
                    is HttpException -> {
                        //未知错误情况
                        multiStateLiveData.value = 500
                    }
                    is IOException ->{
                        //未知错误情况
                        multiStateLiveData.value = 500
                    }
                    is ConnectException -> {
                        multiStateLiveData.value = 4
                    }
                    else -> {
                        // A throwable that is neither an HttpException nor an IOException, such as
                        // a runtime exception, posts 2.
                        multiStateLiveData.value = 2
                    }
                }
            }
        })
    }

}
