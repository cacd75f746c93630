/*
 * Singleton holding one NextChangedLiveData through which ChangeMedicineCoverBean updates are
 * posted and observed.
 */
package com.ixvedex.library_common.observer

import com.base.library_base.livedata.NextChangedLiveData

object CommonObserver {

    // 修改药品封面
    val changeMedicineCover = NextChangedLiveData<ChangeMedicineCoverBean>()
}
