/*
 * A view model for a form that builds a custom recipe: two searches fill separate result lists,
 * and a save call sends the chosen sub ids, disease text and main id. Each request runs through
 * launch with a success handler and an error handler. All three calls report errors by writing a
 * numeric state to the shared multiStateLiveData.
 */
package com.ixvedex.yyb.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.ixvedex.yyb.bean.SearchBean
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.model.UserModel
import java.net.ConnectException
import retrofit2.HttpException

class CustomOneKeyAddVM : BaseViewModel() {

    val edtSickName = ObservableField("")
    val edtMainMedicine = ObservableField("")
    val mainSearchLiveData = MutableLiveData<List<SearchBean>>()
    val subSearchLiveData = MutableLiveData<List<SearchBean>>()
    val saveSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 4 on connection failure, otherwise 2 or the HTTP status code
     */
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = UserModel()

    /**
     * Fills mainSearchLiveData, while search fills subSearchLiveData. Null response data leaves
     * the previous list in place.
     */
    fun mainSearch(word : String,staff: Int){
        launch({
            mModel.search(staff,word)
        },{
            it.data?.apply {
                mainSearchLiveData.value = this
            }
        },{ _ , err ->
            if (err.t is ConnectException){
                multiStateLiveData.value = 4
            }else{
                // Every non-connection error maps to 2 here, even an HTTP error with its own
                // status code.
                multiStateLiveData.value = 2
            }
        })
    }

    fun search(word : String,staff: Int){
        launch({
            mModel.search(staff,word)
         },{
             it.data?.apply {
                 subSearchLiveData.value = this
             }
        },{ _ , err ->
            if (err.t is ConnectException){
                multiStateLiveData.value = 4
            }else{
                multiStateLiveData.value = 2
            }
        })
    }


    fun editRecipeDiy(
        subIds : List<String>,
        disease : String,
        mainId : Any?){
        launch({mModel.editRecipeDiy(subIds,disease,mainId)},{
            // The save counts as successful only when the response data is non-null. Null data
            // changes no live data.
            if (it.data != null){
                saveSuccessLiveData.value = true
            }
        },{ _ , err ->
            val t = err.t
            if (t is ConnectException){
                multiStateLiveData.value = 4
            }else{
                // a 302 response still counts as a successful save
                if (t != null && getCode(t) == 302){
                    saveSuccessLiveData.value = true
                }else{
                    // A null t posts null. Otherwise getCode decides: an HttpException with status
                    // 500 posts 500, and any other throwable posts 2.
                    multiStateLiveData.value = t?.let { getCode(it) }
                }
            }
        })
    }

    private fun getCode(t : Throwable) : Int{
        return when(t){
            is HttpException -> t.code()
            else -> 2
        }
    }

}
