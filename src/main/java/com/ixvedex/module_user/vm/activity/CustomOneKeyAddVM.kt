/*
 * Searches medicines and submits a DIY recipe through UserModel, and publishes the replies through
 * LiveData. It also holds two form fields, for the sick name and the main medicine, which start as
 * empty strings and are never read in this class. A successful call posts only non-null data.
 * Failures from both calls land on the shared multiStateLiveData as integer codes.
 */
package com.ixvedex.module_user.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_user.bean.SearchBean
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.model.UserModel
import okhttp3.RequestBody
import retrofit2.HttpException
import java.net.ConnectException

class CustomOneKeyAddVM : BaseViewModel(){
    private val mModel = UserModel()
    val edtSickName = ObservableField("")
    val edtMainMedicine = ObservableField("")
    val searchLiveData = MutableLiveData<List<SearchBean>>()
    val recipeLiveData = MutableLiveData<UserRecipeBean>()
    val multiStateLiveData = MutableLiveData<Int>()
    /**
     * The staff argument goes first to UserModel.search, the reverse of this method's parameter
     * order.
     */
    fun search(word:String,staff:Int){
        launch(
            block = { mModel.search(staff,word) },
            success = {
                it.data?.let { data ->
                    searchLiveData.value = data
                }
            },
            error = { _, err ->
                if(err.t is ConnectException){
                    // connection failed
                    multiStateLiveData.value = 4
                }else{
                    // Every non-connection failure of a search collapses to 2, so HTTP statuses
                    // are not surfaced here.
                    multiStateLiveData.value = 2
                }
            }
        )
    }
    fun editRecipeDiy(map: RequestBody){
        launch(
            block = {mModel.editRecipeDiy(map)},
            success = {
                it.data?.let {data->
                    recipeLiveData.value = data
                }
            },
            error = { _, err ->
                if(err.t is ConnectException){
                    // connection failed
                    multiStateLiveData.value = 4
                }else{
                    // A null cause posts null to multiStateLiveData rather than a code.
                    multiStateLiveData.value = err.t?.getCode()
                }
            }
        )
    }

    /**
     * Returns the HTTP status for an HttpException, so a server error yields 500; any other
     * throwable yields 2.
     */
    private fun Throwable.getCode(): Int {
        return if (this is HttpException) {
            this.code()
        } else {
            2
        }
    }
}
