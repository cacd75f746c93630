package com.base.library_base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * MutableLiveData that hands an observer only the values set after it began observing: the value
 * held at registration time is not replayed to a new observer.
 */
open class NextChangedLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, NextObserver(observer, version))
    }

    private inner class NextObserver(private val observer: Observer<in T>, private var seen: Int) : Observer<T> {
        override fun onChanged(t: T) {
            if (version > seen) {
                seen = version
                observer.onChanged(t)
            }
        }
    }
}
