/*
 * Empty view model with only the behaviour inherited from BaseViewModel.
 */
package com.ixvedex.module_user.vm.activity

import com.base.library_base.base.BaseViewModel

class StatisticsMemberVM(): BaseViewModel(){

}
