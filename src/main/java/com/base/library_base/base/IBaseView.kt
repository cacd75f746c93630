/*
 * Lists what a view must supply: a layout id, a variable id and doBusiness; initData is optional.
 */
package com.base.library_base.base

interface IBaseView {
    fun getLayoutId(): Int

    fun getVariableId(): Int

    fun doBusiness()

    fun initData() { }
}
