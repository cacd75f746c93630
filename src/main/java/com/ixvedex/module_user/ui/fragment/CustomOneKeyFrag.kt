/*
 * A lazily loaded fragment that binds user_frag_custom_one_key to CustomOneKeyVM through the
 * viewModel binding variable. It adds no setup or visibility work, so its content comes from the
 * layout's bindings and the view model.
 */
package com.ixvedex.module_user.ui.fragment

import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.databinding.UserFragCustomOneKeyBinding
import com.ixvedex.module_user.vm.fragment.CustomOneKeyVM

class CustomOneKeyFrag : BaseLazyFragment<UserFragCustomOneKeyBinding, CustomOneKeyVM>() {

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frag_custom_one_key
    }

    override fun doBusiness() {

    }

    override fun onVisible() {


    }
    
}
