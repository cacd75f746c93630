/*
 * Adapts HttpManager service creation to Kotlin's Lazy, creating the service on first access to
 * value and caching it; isInitialized reports whether that has happened.
 */
package com.base.library_base.network

import kotlin.Lazy
import kotlin.reflect.KClass

class HttpServiceLazy<out T : Any>(private val serviceClass: KClass<T>) : Lazy<T> {

    private var cached: T? = null

    override val value: T
        get() {
            return cached.let {
                if (it == null) {
                    val t1 = HttpManager[serviceClass.java]
                    cached = t1
                    t1
                } else {
                    it
                }
            }
        }

    override fun isInitialized(): Boolean = cached != null

}
