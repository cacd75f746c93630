/*
 * Holds a HomeModel and exposes the version LiveData that HomeAct observes, while page creation
 * only defers to the base class.
 */
package com.ixvedex.module_home.vm

import androidx.lifecycle.MutableLiveData

import com.base.library_base.base.BaseViewModel
import com.ixvedex.module_home.bean.VerBean
import com.ixvedex.module_home.model.HomeModel

class HomeVM : BaseViewModel() {

    private val mModel = HomeModel()

    val getVerLiveData = MutableLiveData<VerBean>()

    override fun onPageCreated() {
        super.onPageCreated()
    }
}
