/*
 * A Handler on the main looper that keeps only a weak reference to its target, so getRef returns
 * null once that target is collected.
 */
package com.base.library_base.base

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 *  UI线程Handler
 */
open class UIHandler<T>(cls: T) : Handler(Looper.getMainLooper()) {
    @JvmField
    var ref: WeakReference<T>? = WeakReference(cls)

    fun getRef(): T? {
        return ref?.get()
    }
}
