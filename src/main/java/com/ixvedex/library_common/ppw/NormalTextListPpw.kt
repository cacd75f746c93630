/*
 * Popup attached to an anchor view that lists KeyValueBean rows and passes the tapped row to a
 * callback supplied by the caller. setData fills the adapter, onCreate binds the layout and
 * attaches that adapter, and a tap dismisses the popup before handing the row on.
 */
package com.ixvedex.library_common.ppw

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.AttachPopupView
import com.ixvedex.library_common.R
import com.ixvedex.library_common.databinding.PpwNormalTextListBinding
import com.ixvedex.library_common.mvvm.adapter.NormalTextListAdapter
import com.ixvedex.library_common.mvvm.bean.KeyValueBean

class NormalTextListPpw(mContext: Context) : AttachPopupView(mContext) {

    /**数据绑定**/
    private lateinit var binding: PpwNormalTextListBinding

    /**
     * Built on first use, so setData can run before onCreate and fill the same adapter instance
     * that initRv attaches later.
     */
    private val mAdapter by lazy {
        NormalTextListAdapter(null)
    }

    override fun getImplLayoutId(): Int = R.layout.ppw_normal_text_list

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        initRv()
    }

    private fun initRv(){
        binding.recyclerView.adapter = mAdapter
        // The row is looked up by position in the adapter's current data, after dismiss has been
        // called.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            listener.invoke(mAdapter.data[position])
        }
    }

    fun setData(list: MutableList<KeyValueBean>){
        mAdapter.setList(list)
    }

    /**
     * A no-op until selectListener is called; it is read at tap time, so the order of setup calls
     * doesn't matter.
     */
    private var listener: (KeyValueBean) -> Unit = {}

    fun selectListener(e: (KeyValueBean) -> Unit){
        listener = e
    }
}
