/*
 * Lists search results with one line per entry: the nickname, a triple dash, then the manufacturer
 * in parentheses.
 */
package com.ixvedex.yyb.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.KnowledgeSearchBean

class KnowledgeSearchAdapter(data: MutableList<KnowledgeSearchBean>?) :
    BaseQuickAdapter<KnowledgeSearchBean, BaseViewHolder>(
        R.layout.knowledge_item_knowledge_search,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeSearchBean) {
        // Nickname A and manufacturer B give "A---(B)".
        val name = StringBuilder()
        name.append(item.nickname)
        name.append("---(")
        name.append(item.manufacture)
        name.append(")")
        holder.setText(R.id.tv_name, name)
    }
}
