/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.ixvedex.module_knowledge.vm.fragment

import com.base.library_base.base.BaseViewModel

class UploadPackingBoxVM: BaseViewModel() {

}
