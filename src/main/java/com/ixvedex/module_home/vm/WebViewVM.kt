/*
 * Empty view model that supplies only the base view-model behaviour.
 */
package com.ixvedex.module_home.vm

import com.base.library_base.base.BaseViewModel

class WebViewVM : BaseViewModel(){}
