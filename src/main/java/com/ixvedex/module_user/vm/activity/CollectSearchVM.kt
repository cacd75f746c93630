/*
 * Searches and manages a user's collected recipes. Text comes from a two-way bound keyword field,
 * requests go to UserModel through BaseViewModel's launch helper, and results are published to
 * LiveData that the screen observes. Each success with non-null data is posted to that call's own
 * LiveData, and null data is dropped without any signal. Every failure goes to multiStateLiveData
 * as 4 when the error's cause is a ConnectException and as 2 otherwise.
 */
package com.ixvedex.module_user.vm.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.base.library_base.base.BaseViewModel
import com.base.library_base.base.launch
import com.hjq.toast.ToastUtils
import com.ixvedex.module_user.bean.UserDiseaseBean
import com.ixvedex.module_user.bean.UserPageRecipeBean
import com.ixvedex.module_user.bean.UserParseItem
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.model.UserModel
import okhttp3.RequestBody
import java.net.ConnectException

class CollectSearchVM : BaseViewModel() {
    /**
     * Starts as an empty string, so get() returns a non-null value before the user types anything.
     */
    val edtKeyword: ObservableField<String> = ObservableField("")
    /**
     * Both search branches post here, so an observer cannot tell from the value alone which recipe
     * type produced it.
     */
    val searchLiveData = MutableLiveData<UserPageRecipeBean>()
    val getOnekyDiseaseLiveData = MutableLiveData<UserDiseaseBean>()
    val getParseLiveData = MutableLiveData<List<UserParseItem>>()
    /**
     * Receives whatever Int the smart-recipe delete call returns in its data.
     */
    val editSmartRecipeLiveData = MutableLiveData<Int>()
    val editOnekeyRecipeLiveData = MutableLiveData<Int>()
    /**
     * Shared by getOnekeyEssential and getSmartEssential, so it holds the result of whichever of
     * the two finished last.
     */
    val makeEssentialLiveData = MutableLiveData<List<UserRecipeBean>>()
    /**
     * Every request in this class reports its errors here, so one observer handles failures for
     * all of them.
     */
    val multiStateLiveData = MutableLiveData<Int>()
    val mModel = UserModel()

    /**
     * A type of 0 searches one-key collections and any other value searches smart ones. The page
     * is fixed at 1, so only the first page is ever requested. An empty keyword shows a toast and
     * sends no request.
     */
    fun search(type: Int, userId: Int) {
        val word = edtKeyword.get()!!
        if (word.isEmpty()) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        if (type == 0) {
            launch(block = {
                mModel.searchCollectOnekeyRecipe(word, 1, userId)
            }, success = {
                it.data?.let { data ->
                    searchLiveData.value = data
                }
            }, error = { res, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })

        } else {
            launch(block = {
                mModel.searchCollectSmartRecipe(word, 1, userId)
            }, success = {
                it.data?.let { data ->
                    searchLiveData.value = data
                }
            }, error = { res, err ->
                if (err.t is ConnectException) {
                    multiStateLiveData.value = 4
                } else {
                    multiStateLiveData.value = 2
                }
            })
        }

    }

    /**
     * The request body is built by the caller and passed to the model unchanged.
     */
    fun delSmartRecipe(map: RequestBody) {
        launch(block = {
            mModel.delSmartRecipe(map)
        }, success = {
            it.data?.let { data ->
                editSmartRecipeLiveData.value = data
            }
        }, error = { res, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    fun delOnekeyRecipe(map: RequestBody) {
        launch(block = {
            mModel.delOneKeyRecipe(map)
        }, success = {
            it.data?.let { data ->
                editOnekeyRecipeLiveData.value = data
            }
        }, error = { res, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * Builds the query from the disease id and the staff user id, with collect_list fixed at 1.
     * getSmartEssential builds the same map.
     */
    fun getOnekeyEssential(id: Int, userId: Int) {
        val map = HashMap<String, Any>()
        map["disease"] = id
        map["staff"] = userId
        map["collect_list"] = 1
        launch(block = {
            mModel.getOnekeyCollectEssential(map)
        }, success = {
            it.data?.let { data ->
                makeEssentialLiveData.value = data
            }
        }, error = { res, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }

    /**
     * Differs from getOnekeyEssential only in which model call it makes.
     */
    fun getSmartEssential(id: Int, userId: Int) {
        val map = HashMap<String, Any>()
        map["disease"] = id
        map["staff"] = userId
        map["collect_list"] = 1
        launch(block = {
            mModel.getSmartCollectEssential(map)
        }, success = {
            it.data?.let { data ->
                makeEssentialLiveData.value = data
            }
        }, error = { res, err ->
            if (err.t is ConnectException) {
                multiStateLiveData.value = 4
            } else {
                multiStateLiveData.value = 2
            }
        })
    }
}
