package com.ixvedex.library_common.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.library_common.R
import com.ixvedex.library_common.mvvm.bean.KeyValueBean

/**
 * Text rows for NormalTextListPpw. Each row shows the bean's value; the key is left to the click
 * listener. The list may start as null and be filled later with setList.
 */
class NormalTextListAdapter(data: MutableList<KeyValueBean>?) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_normal_text_list, data) {

    override fun convert(holder: BaseViewHolder, item: KeyValueBean) {
        holder.setText(R.id.tv_name, item.value)
    }
}
