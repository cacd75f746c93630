/*
 * Empty view model that gives the splash screen its base view-model behaviour.
 */
package com.ixvedex.module_home.vm

import com.base.library_base.base.BaseViewModel

class SplashVM : BaseViewModel(){}
