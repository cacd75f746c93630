// Stand-in for MultiStatePage's MultiStateContainer: the frame MultiStatePage.bindMultiState puts in
// the place of a view. It holds that view (the content) and shows one state at a time: SuccessState
// shows the content; any other state hides the content and shows the state's own view instead.
// Kotlin because callers use the reified form show<T> { }.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

class MultiStateContainer(context: Context, private val content: View) : FrameLayout(context) {

    private var currentState: MultiState? = null
    private var stateView: View? = null

    /**
     * Shows the state of class [clazz], made anew unless that class is showing already; with
     * [notify], [listener] then gets the state.
     */
    fun <T : MultiState> show(clazz: Class<T>, notify: Boolean = true, listener: OnNotifyListener<T>? = null) {
        val shown = currentState
        val state: T
        if (shown != null && shown.javaClass == clazz) {
            state = clazz.cast(shown)
        } else {
            state = clazz.getDeclaredConstructor().newInstance()
            stateView?.let { removeView(it) }
            stateView = null
            if (state is SuccessState) {
                content.visibility = View.VISIBLE
            } else {
                val view = state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
                content.visibility = View.GONE
                addView(view)
                state.onMultiStateViewCreate(view)
                stateView = view
            }
            currentState = state
        }
        if (notify) listener?.onNotify(state)
    }

    inline fun <reified T : MultiState> show(notify: Boolean = true, noinline listener: (T) -> Unit = {}) {
        show(T::class.java, notify, OnNotifyListener<T> { listener(it) })
    }
}
