/*
 * Declares CustomListVM as a BaseViewModel subclass with no members of its own.
 */
package com.ixvedex.yyb.vm.activity

import com.base.library_base.base.BaseViewModel

class CustomListVM : BaseViewModel()
