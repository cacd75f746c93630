/*
 * Shows one editable field per string, using the string as the field's hint. Each text change is
 * reported to the callback given through confirm, as the new text together with the row's adapter
 * position. confirm must be called before the user types, because the listener is lateinit.
 */
package com.ixvedex.yyb.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import com.aries.ui.view.radius.RadiusEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.yyb.R

class CustomOneKeyAddAssistAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_custom_one_key_add_assist, data) {

    private lateinit var listener: (String, Int) -> Unit

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<RadiusEditText>(R.id.edt_name).apply {
            this.hint = item
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The position is read when the text changes, not at bind time. It is
                    // NO_POSITION (-1) if the row is no longer bound.
                    listener.invoke(s.toString(), holder.bindingAdapterPosition)
                }

            })
        }
    }

    fun confirm(e: (String, Int) -> Unit) {
        listener = e
    }

}
