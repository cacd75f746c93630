/*
 * Extends BaseListAdapter with LoadMoreModule, so subclasses get load-more paging on a single item
 * layout.
 */
package com.base.library_base.base

import com.chad.library.adapter.base.module.LoadMoreModule

abstract class BaseLoadMoreListAdapter<T>(private val layoutResId: Int, data: MutableList<T>? = null) :
    BaseListAdapter<T>(layoutResId, data),LoadMoreModule{

}
