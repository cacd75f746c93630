/*
 * Runs three MedicineModel requests through the base launch helper and publishes their results on
 * LiveData for the screen to observe. Symptom lists go to makeSymptomsLiveData. Both recipe
 * lookups write to getWhichRecipeLiveData, so an observer cannot tell which lookup produced a
 * value. Every failure writes a numeric state to multiStateLiveData, which all three calls share.
 */
package com.ixvedex.module_medicine.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_medicine.bean.HypertensionBean
import com.ixvedex.module_medicine.bean.SmartDiseaseSymptomBean
import com.ixvedex.module_medicine.model.MedicineModel
import java.net.ConnectException

class SelectSymptomVM : BaseViewModel() {
    val makeSymptomsLiveData = MutableLiveData<SmartDiseaseSymptomBean>()
    val getWhichRecipeLiveData = MutableLiveData<HypertensionBean>()
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = MedicineModel()
    /**
     * 获取病症症状列表
     */
    fun getSymptomsWithDisease(diseaseId: Int) {
        // The request body is a string-keyed map, and the disease key is its only entry.
        val map: MutableMap<String, Any> = HashMap()
        map["disease"] = diseaseId

        launch(block = {
            mModel.getSymptomsWithDisease(map)
        }, success = { success ->
            success.data?.let {
                // A response whose data is null leaves the LiveData untouched, so an empty success
                // sends no signal.
                makeSymptomsLiveData.value = it
            }
        }, error = { _, failed ->
            // connection failures get their own state (4), other errors state 2
            if (failed.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun whichRecipe(staff: Int,word: String) {
        // The model receives word before staff, the reverse of this method's parameter order.
        launch(block = {
            mModel.whichRecipe(word,staff)
        }, success = { success ->
            success.data?.let {
                getWhichRecipeLiveData.value = it
            }
        }, error = { _, failed ->
            if (failed.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun whichRecipeWithSymptoms(staff: Int,
        word: String,
        symptoms: String
    ) {

        // Arguments reach the model in the order word, symptoms, staff.
        launch(block = {
            mModel.whichRecipeWithSymptoms(word,symptoms,staff)
        }, success = { success ->
            success.data?.let {
                getWhichRecipeLiveData.value = it
            }
        }, error = { _, failed ->
            if (failed.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
