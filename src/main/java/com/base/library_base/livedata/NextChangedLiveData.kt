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

    private val wrappers = mutableMapOf<Observer<in T>, NextObserver>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrappers.getOrPut(observer) { NextObserver(observer, version) })
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            wrappers.values.removeAll { it === observer }
            super.removeObserver(observer)
        }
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
