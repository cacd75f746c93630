/*
 * Declares a view model adding no members of its own to BaseViewModel.
 */
package com.ixvedex.yyb.vm.activity

import com.base.library_base.base.BaseViewModel

class WebViewVM : BaseViewModel()
