/*
 * Adds one-call helpers on MultiStateContainer that switch to a success, error, empty,
 * empty-collection or loading state, each passing an optional callback on through
 * OnNotifyListener.
 */
@file:JvmName("MultistateExtKt")

package com.ixvedex.library_common.multistate

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.OnNotifyListener
import com.zy.multistatepage.state.EmptyState
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState

/**
 * 显示成功布局
 * callBack 额外执行操作逻辑
 */
fun MultiStateContainer.showSuccess(callBack: () -> Unit = {}) {
    // Every helper below has this shape and differs only in the state class; the default empty
    // lambda makes the callback optional.
    show(SuccessState::class.java,
        true,
        OnNotifyListener { callBack.invoke() })
}

/**
 * 显示错误布局
 * callBack 额外执行操作逻辑
 */
fun MultiStateContainer.showError(callBack: () -> Unit = {}) {
    show(ErrorState::class.java,
        true,
        OnNotifyListener { callBack.invoke() })
}

/**
 * 显示空数据布局
 * callBack 额外执行操作逻辑
 */
fun MultiStateContainer.showEmpty(callBack: () -> Unit = {}) {
    show(EmptyState::class.java,
        true,
        OnNotifyListener { callBack.invoke() })
}

/**
 * 显示空收藏布局
 * callBack 额外执行操作逻辑
 */
fun MultiStateContainer.showEmptyCollect(callBack: () -> Unit = {}) {
    // This uses the module's own EmptyCollectState, whose default texts are set when its view is
    // created.
    show(EmptyCollectState::class.java,
        true,
        OnNotifyListener { callBack.invoke() })
}

/**
 * 显示加载中布局
 */
fun MultiStateContainer.showLoading(callBack: () -> Unit = {}) {
    show(LoadingState::class.java,
        true,
        OnNotifyListener { callBack.invoke() })
}
