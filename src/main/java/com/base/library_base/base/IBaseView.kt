package com.base.library_base.base

interface IBaseView {
    val layoutId: Int

    val variableId: Int

    fun doBusiness()

    /**
     * Optional hook; the default does nothing.
     */
    fun initData() { }
}
