/*
 * A lazily loaded fragment that binds user_frag_custom_medicine to CustomMedicineVM through the
 * viewModel binding variable. It adds no setup or visibility work, so its content comes from the
 * layout's bindings and the view model.
 */
package com.ixvedex.module_user.ui.fragment

import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.databinding.UserFragCustomMedicineBinding
import com.ixvedex.module_user.vm.fragment.CustomMedicineVM

class CustomMedicineFrag : BaseLazyFragment<UserFragCustomMedicineBinding, CustomMedicineVM>() {

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frag_custom_medicine
    }

    override fun doBusiness() {

    }

    override fun onVisible() {

    }
    
}
