package com.ixvedex.library_common.mvvm.bean

/**
 * One choosable row of a select list. isChecked starts false; the screens flip it and then notify
 * the adapter. A plain class, so two rows with the same name and id stay distinct in lists.
 */
class CheckBoxBean(
    val name: String,
    val id: Int,
    var isChecked: Boolean = false
)
