/*
 * Holds one lazily created helper whose default MMKV store is fetched on first use.
 */
package com.base.library_base.helper

import com.tencent.mmkv.MMKV

class MmkvHelper private constructor() {

    companion object {
        val INSTANCE by lazy {
            MmkvHelper()
        }
    }

    val mmkv by lazy {
        MMKV.defaultMMKV()!!
    }
}
