/*
 * Generic base for list adapters that binds items of type T to one item layout through
 * BaseQuickAdapter and BaseViewHolder.
 */
package com.base.library_base.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAdapter<T>(private val layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data){
}
