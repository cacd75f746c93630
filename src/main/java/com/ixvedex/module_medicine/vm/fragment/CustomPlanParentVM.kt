/*
 * Requests the custom base recipe list from the model using a free-text disease name, symptom
 * names and a user id, run through the base launch helper. A returned list is posted to
 * makeEssentialLiveData, and errors set multiStateLiveData to 4 for a ConnectException or 2 for
 * anything else.
 */
package com.ixvedex.module_medicine.vm.fragment

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.model.MedicineModel
import java.net.ConnectException

/**
 * 自定输入方总页面ViewModel
 */
class CustomPlanParentVM : BaseViewModel() {

    private val mModel = MedicineModel()

    //多状态布局
    val multiStateLiveData = MutableLiveData<Int>()

    //基础方
    val makeEssentialLiveData = MutableLiveData<List<SmartRecipeBean>>()

    //基础方
    fun makeEssential(diseaseName: String, symptomName: List<Any>, userId: Int) {
        //请求接口
        launch(
            block ={mModel.getCustomEssential(diseaseName,symptomName,userId)},
            success = {
                it?.data?.apply {
                    // A null result or null data posts nothing, so observers are not notified.
                    makeEssentialLiveData.value = this
                }
            },
            error  = { _,e->
                when(e.t){
                    is ConnectException ->multiStateLiveData.value = 4
                    else -> multiStateLiveData.value = 2
                }
            }
        )
    }

}
