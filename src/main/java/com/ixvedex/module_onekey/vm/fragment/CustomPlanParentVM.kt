/*
 * Loads the custom essential-drug list for a disease and a staff member through launch. A non-null
 * result goes to makeEssentialLiveData, and a failure is turned into a numeric state code in
 * multiStateLiveData.
 */
package com.ixvedex.module_onekey.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_onekey.bean.DiyWhichSmartEssentialDrugBean
import com.ixvedex.module_onekey.model.OneKeyModel
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException

class CustomPlanParentVM : BaseViewModel() {

    private val mModel: OneKeyModel = OneKeyModel()

    val makeEssentialLiveData = MutableLiveData<List<DiyWhichSmartEssentialDrugBean>>()
    val multiStateLiveData = MutableLiveData<Int>()

    fun makeEssential(id: String, userId: Int) {
        val map = HashMap<String, Any>()
        // The disease id is a String here and is placed in the map unchanged, next to staff and a
        // fixed collect_list of 1.
        map["disease"] = id
        map["staff"] = userId
        map["collect_list"] = 1
        launch({ mModel.getCustomEssential(map) }, {
            // Null data leaves makeEssentialLiveData unchanged.
            it.data?.run { makeEssentialLiveData.value = this }
        }, { _, err ->
            if (err.t is HttpException || err.t is IOException) {
                multiStateLiveData.value = 500
            } else if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

}
