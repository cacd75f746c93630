/*
 * Adapts a title plus selected and unselected icon resources to the tab library's CustomTabEntity,
 * which reads them through the three getters.
 */
package com.ixvedex.library_common.mvvm.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {
    var title: String = ""
    var selectedIcon: Int = 0
    var unSelectedIcon: Int = 0

    /**
     * Title-only tabs leave both icon ids at 0.
     */
    constructor(title : String){
        this.title = title
    }

    constructor(
        title: String,
        selectedIcon: Int,
        unSelectedIcon: Int
    ) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
