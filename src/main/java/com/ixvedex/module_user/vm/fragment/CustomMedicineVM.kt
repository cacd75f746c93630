/*
 * Declares an empty view model adding nothing beyond BaseViewModel.
 */
package com.ixvedex.module_user.vm.fragment

import com.base.library_base.base.BaseViewModel

class CustomMedicineVM :  BaseViewModel() {
}
