/*
 * Holds one process-wide NextChangedLiveData of String that all observers share.
 */
package com.ixvedex.module_medicine.observer

import com.base.library_base.livedata.NextChangedLiveData

/**
 *   desc   : 收藏变化的共享通知
 */
object CollectObserver {

    val collectLiveData = NextChangedLiveData<String>()
}
