/*
 * Holds a search keyword bound to an input field and runs searches and deletions of collected
 * recipes through UserModel, using the base class's launch helper and publishing results as
 * LiveData. search reads the keyword, stops on blank input and picks the one-key or smart endpoint
 * by type. deleteCollect picks its endpoint the same way. Both methods share multiStateLiveData
 * for failures.
 */
package com.ixvedex.yyb.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.base.library_base.network.ResponseError
import com.base.library_base.network.ResponseSuccess
import com.hjq.toast.ToastUtils
import com.ixvedex.yyb.bean.UserPageRecipeBean
import com.ixvedex.yyb.model.UserModel

import okhttp3.RequestBody

import retrofit2.HttpException

class CollectSearchVM : BaseViewModel() {

    /**
     * Starts as an empty string, so search refuses to send anything until the field has text.
     */
    val edtKeyword = ObservableField<String>("")

    val searchLiveData = MutableLiveData<UserPageRecipeBean>()
    val deleteLiveData = MutableLiveData<Int>()
    /**
     * Gets the HTTP status code for HttpException failures and 2 for any other error, from both
     * search and delete calls.
     */
    val multiStateLiveData = MutableLiveData<Int>()

    private val mModel = UserModel()

    /**
     * 搜索
     *@param page 页数
     * @param type 搜索类型(0:⼀键搜索 1:智能搜索)
     * @param userId ⽤户ID
     */
    fun search(page: Int, type: Int, userId: Int) {
        val keyword = edtKeyword.get()
        // Null or empty input shows a toast and returns without a request, but whitespace-only
        // input still goes through.
        if (keyword.isNullOrEmpty()) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        // Only type 0 uses the one-key endpoint, and every other value falls through to the smart
        // one.
        if (type == 0) {
            launch({
                mModel.searchCollectOnekeyRecipe(keyword, page, userId)
            }, {
                // A response with null data leaves searchLiveData untouched, so observers get no
                // event.
                it.data?.let { data ->
                    searchLiveData.value = data
                }
            }, error = { _, e ->
                if (e.t is HttpException) {
                    multiStateLiveData.value = e.t.code()
                } else {
                    multiStateLiveData.value = 2
                }
            })
        } else {
            launch({
                mModel.searchCollectSmartRecipe(keyword, page, userId)
            }, {
                it.data?.let { data ->
                    searchLiveData.value = data
                }
            }, error = { _, e ->
                if (e.t is HttpException) {
                    multiStateLiveData.value = e.t.code()
                } else {
                    multiStateLiveData.value = 2
                }
            })
        }


    }

    /**
     * The request body is passed on unchanged, and there is no keyword check here.
     */
    fun deleteCollect(type: Int, map: RequestBody) {
        if (type == 0) {
            launch({
                mModel.delOneKeyRecipe(map)
            }, {
                it.data?.let { data ->
                    deleteLiveData.value = data
                }
            }, error = { _, e ->
                if (e.t is HttpException) {
                    multiStateLiveData.value = e.t.code()
                } else {
                    multiStateLiveData.value = 2
                }
            })
        } else {
            launch({
                mModel.delSmartRecipe(map)
            }, {
                it.data?.let { data ->
                    deleteLiveData.value = data
                }
            }, error = { _, e ->
                if (e.t is HttpException) {
                    multiStateLiveData.value = e.t.code()
                } else {
                    multiStateLiveData.value = 2
                }
            })
        }
    }

}
