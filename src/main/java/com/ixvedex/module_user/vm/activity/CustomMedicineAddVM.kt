/*
 * Sends medicine searches and smart-recipe edits to UserModel and publishes the results through
 * LiveData for the screen to observe. On success, each call posts its non-null data to its own
 * LiveData. Both calls report failures on the shared multiStateLiveData as an integer code.
 */
package com.ixvedex.module_user.vm.activity

import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.module_user.bean.SearchBean
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.model.UserModel
import okhttp3.RequestBody
import retrofit2.HttpException
import java.net.ConnectException

class CustomMedicineAddVM :BaseViewModel(){
    private val mModel = UserModel()
    val searchLiveData = MutableLiveData<List<SearchBean>>()
    val recipeLiveData = MutableLiveData<UserRecipeBean>()
    val multiStateLiveData = MutableLiveData<Int>()
    /**
     * Passes staff before word, the reverse of this method's own parameter order; a reply with
     * null data posts nothing.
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
                    // Any failure other than a refused connection posts 2 here, whereas
                    // editSmartRecipeDiy can post an HTTP status instead.
                    multiStateLiveData.value = 2
                }
            }
        )
    }
    fun editSmartRecipeDiy(map: RequestBody){
        launch(
            block = {mModel.editSmartRecipeDiy(map)},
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
                    // An HttpException posts its status, for example 404, and other errors post 2;
                    // a null cause posts null.
                    multiStateLiveData.value = err.t?.getCode()
                }
            }
        )
    }

    private fun Throwable.getCode(): Int {
        return if (this is HttpException) {
            this.code()
        } else {
            2
        }
    }

}
