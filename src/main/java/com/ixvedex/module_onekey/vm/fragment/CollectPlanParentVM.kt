/*
 * Loads the collected recipe list for a disease and a staff member. It uses a Retrofit Call with
 * enqueue instead of launch, so the two callbacks below decide the outcome directly. A result goes
 * to makeEssentialLiveData, and a failure is turned into a numeric code in multiStateLiveData.
 */
package com.ixvedex.module_onekey.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.ixvedex.module_onekey.bean.RecipeBean
import com.ixvedex.module_onekey.model.OneKeyModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException

class CollectPlanParentVM : BaseViewModel() {

    private val mModel: OneKeyModel = OneKeyModel()

    val makeEssentialLiveData = MutableLiveData<List<RecipeBean>>()
    val multiStateLiveData = MutableLiveData<Int>()

    fun makeEssential(id: Int, userId: Int) {
        val map = HashMap<String, Any>()
        map["disease"] = id
        map["staff"] = userId
        // collect_list is fixed at 1 for every request.
        map["collect_list"] = 1
        // On Android, Retrofit runs these callbacks on the main thread by default, and setting
        // value needs the main thread.
        mModel.getCollectEssential(map).enqueue(object : Callback<List<RecipeBean>> {
            override fun onResponse(
                call: Call<List<RecipeBean>>,
                response: Response<List<RecipeBean>>
            ) {
                // Only status 200 publishes; any other code, including other 2xx codes, leaves
                // both LiveData fields untouched. The body is passed on as is, so a null body
                // reaches observers as null.
                if (response.code() == 200) {
                    makeEssentialLiveData.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<RecipeBean>>, t: Throwable) {
                // Checked in order: HttpException or IOException gives 500, then ConnectException
                // gives 4, and anything else gives 2.
                if (t is HttpException || t is IOException) {
                    multiStateLiveData.value = 500
                }else if (t is ConnectException) {
                    multiStateLiveData.value = 4
                }else {
                    multiStateLiveData.value = 2
                }
            }
        })
    }

}
