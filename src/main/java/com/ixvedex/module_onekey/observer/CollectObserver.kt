package com.ixvedex.module_onekey.observer

import com.base.library_base.livedata.NextChangedLiveData

/**
 * 功能： 收藏的时候触发对应的修改
 */
object CollectObserver {
    /**
     * 收藏的数据
     */
    val collectLiveData = NextChangedLiveData<String>()
}
