/*
 * The same binding adapter as BaseBindingListAdapter, but it also implements LoadMoreModule, so
 * the BaseQuickAdapter load-more support is available for paged lists.
 */
package com.base.library_base.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseBindingLoadMoreListAdapter<T, Binding : ViewDataBinding>(@LayoutRes private val layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseDataBindingHolder<Binding>>(layoutResId, data), LoadMoreModule {
}
