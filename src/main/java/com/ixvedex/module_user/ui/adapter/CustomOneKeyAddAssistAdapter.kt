/*
 * Shows one edit field per string, using the string as its hint. The callback given to confirm
 * receives each edit's text and its row position. confirm must be called before any text changes:
 * listener is lateinit, and reading it unset throws.
 */
package com.ixvedex.module_user.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import com.aries.ui.view.radius.RadiusEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.module_user.R

class CustomOneKeyAddAssistAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_custom_one_key_add_assist,data) {

    private lateinit var listener: (String, Int) -> Unit

    override fun convert(holder: BaseViewHolder, item: String) {
        val editText = holder.getView<RadiusEditText>(R.id.edt_name)
        editText.hint = item
        // Captured at bind time. Each watcher reports the position its row had when it was bound.
        val position = holder.bindingAdapterPosition
        (editText.getTag(R.id.edt_name) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                listener.invoke(editable.toString(), position)
            }
        }
        editText.addTextChangedListener(watcher)
        // Storing the watcher lets the next bind of this view find and remove it.
        editText.setTag(R.id.edt_name, watcher)
    }

    fun confirm(e: (String, Int) -> Unit) {
        listener = e
    }
}
