/*
 * Loads disease-symptom data and recipe matches through MedicineModel and publishes them as
 * LiveData for the screen to observe. Each of the three requests runs in the base launch helper.
 * On success, non-null data goes to that request's LiveData. On any error, multiStateLiveData is
 * set to 4 for a ConnectException and to 2 otherwise. Both recipe lookups write to
 * getWhichRecipeLiveData, so an observer sees whichever result was set last.
 */
package com.ixvedex.module_medicine.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_medicine.bean.DiseaseSymptomItem
import com.ixvedex.module_medicine.bean.HypertensionBean
import com.ixvedex.module_medicine.model.MedicineModel
import java.net.ConnectException
import okhttp3.RequestBody

class SelectSickVM : BaseViewModel() {
    /**
     * Set only by getDiseaseWithSymptoms, and only when the response has data.
     */
    val makeDiseasesLiveData: MutableLiveData<DiseaseSymptomItem> = MutableLiveData()
    /**
     * Shared by whichRecipe and whichRecipeWithSymptoms.
     */
    val getWhichRecipeLiveData: MutableLiveData<HypertensionBean> = MutableLiveData()
    /**
     * In this class it only receives 4 after a ConnectException and 2 after any other request
     * error.
     */
    val multiStateLiveData: MutableLiveData<Int> = MutableLiveData()

    private val mModel = MedicineModel()

    /**
     * The caller builds the RequestBody, and it is passed to the model unchanged.
     */
    fun getDiseaseWithSymptoms(map: RequestBody) {
        launch(
            block = {
                mModel.getDiseaseWithSymptoms(map)
            }, success = { result ->
                val data = result.data
                if (data != null) {
                    // A null data field leaves the previous value in place and sets no error
                    // state.
                    makeDiseasesLiveData.value = data
                }
            }, error = { requestCallback, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }

    /**
     * The model takes the word first and the staff id second, the reverse of this method's
     * parameter order.
     */
    fun whichRecipe(staff: Int, word: String) {
        launch(
            block = {
                mModel.whichRecipe(word, staff)
            }, success = { result ->
                val data = result.data
                if (data != null) {
                    getWhichRecipeLiveData.value = data
                }
            }, error = { requestCallback, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }

    /**
     * The symptoms string goes between word and staff in the model call.
     */
    fun whichRecipeWithSymptoms(staff: Int, word: String, symptoms: String) {
        launch(
            block = {
                mModel.whichRecipeWithSymptoms(word, symptoms, staff)
            }, success = { result ->
                val data = result.data
                if (data != null) {
                    // Overwrites any result from whichRecipe, because both methods share this
                    // LiveData.
                    getWhichRecipeLiveData.value = data
                }
            }, error = { requestCallback, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            }
        )
    }
}
