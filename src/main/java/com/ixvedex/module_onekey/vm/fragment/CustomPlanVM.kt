/*
 * Loads a list of DiyWhichSmartEssentialDrugBean for a disease given as a String id and posts it
 * to makeEssentialLiveData, and sends a recipe request body through the same OneKeyModel. Each
 * method hands the base launch helper a request lambda, a success lambda and an error lambda.
 * Failures become numeric states on multiStateLiveData, so views watch that field and the data
 * list together.
 */
package com.ixvedex.module_onekey.vm.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.ixvedex.module_onekey.bean.DiyWhichSmartEssentialDrugBean
import com.ixvedex.module_onekey.model.OneKeyModel
import okhttp3.RequestBody
import retrofit2.await
import java.net.ConnectException

class CustomPlanVM : BaseViewModel() {

    val makeEssentialLiveData = MutableLiveData<List<DiyWhichSmartEssentialDrugBean>>()
    val multiStateLiveData = MutableLiveData<Int>()
    private val mModel = OneKeyModel()

    fun makeEssential(id: String, userId: Int) {
        val map = HashMap<String, Any>()
        map["disease"] = id
        map["staff"] = userId
        map["collect_list"] = 1
        // The request lambda returns getCustomEssential's result as it is, without the await()
        // that makeRecipe uses.
        launch(
            { mModel.getCustomEssential(map) },
            {
                // When data is null, nothing is posted, and observers keep the last list they
                // received.
                it.data?.let { it1 ->
                    makeEssentialLiveData.value = it1
                }
            },
            { _, err: ResponseError ->
                // 4: connection failure, 2: any other error
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                }
                else multiStateLiveData.value = 2
            })
    }

    fun makeRecipe(map: RequestBody) {
        launch(
            { mModel.makeRecipe(map).await() },
            {it.data},
            { _, err: ResponseError ->
                Log.d("error result:", err.toString())
                // The throwable type inside the ResponseError picks the state: ConnectException
                // gives 4, and anything else gives 2, after the error is logged.
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                }
                else multiStateLiveData.value = 2
            })
    }

}
