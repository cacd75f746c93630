/*
 * An empty view model that adds no members to BaseViewModel.
 */
package com.ixvedex.yyb.vm.activity

import com.base.library_base.base.BaseViewModel

class CollectListVM : BaseViewModel() {

}
