/*
 * Centered popup whose confirm button runs a callback supplied by the caller. confirm stores the
 * callback, and onCreate binds the layout and wires the button to it.
 */
package com.ixvedex.library_common.ppw

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.ixvedex.library_common.R
import com.ixvedex.library_common.databinding.CommonPpwCollectFailBinding

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *
 *采集失败
 */
class CollectFailPpw(mContext: Context) : CenterPopupView(mContext) {
    lateinit var binding: CommonPpwCollectFailBinding
    override fun getImplLayoutId(): Int = R.layout.common_ppw_collect_fail

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvConfirm.onClick {
            listener.invoke()
        }
    }


    /**
     * A no-op by default. The lambda is read at click time, so confirm works whether it is called
     * before or after the popup is created.
     */
    private var listener: () -> Unit = {}

    fun confirm(e:()->Unit){
        this.listener = e
    }

}
