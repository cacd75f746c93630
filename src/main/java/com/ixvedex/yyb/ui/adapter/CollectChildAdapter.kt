/*
 * Shows each drug of a collected recipe with its nickname and a cover image. Tapping a drug opens
 * its detail route, passing the drug id and the isOtherUser flag on to that screen.
 */
package com.ixvedex.yyb.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.UserDrugDetailItem
import org.jetbrains.anko.sdk27.coroutines.onClick

class CollectChildAdapter(
    data: MutableList<UserDrugDetailItem>,
    private val isOtherUser: Boolean = false
) :
    BaseQuickAdapter<UserDrugDetailItem, BaseViewHolder>(R.layout.user_item_collect_child, data) {

    override fun convert(holder: BaseViewHolder, item: UserDrugDetailItem) {
        holder.setText(R.id.tv_name, item.nickname)

        // An empty encasement loads nothing. A path that starts with a slash is appended to the
        // fixed host as is, and any other path gets a slash inserted. Both "img/a.png" and
        // "/img/a.png" therefore end up with exactly one slash between host and path.
        if (!TextUtils.isEmpty(item.encasement)) {
            if (item.encasement[0].toString() == "/") {
                Glide.with(context).load("http://app.clinic.example" + item.encasement)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            } else {
                Glide.with(context).load("http://app.clinic.example/" + item.encasement)
                    .into(holder.getView<ImageView>(R.id.img_cover))
            }
        }

        // The click handler is set again on every bind, so it carries the current item's id.
        holder.getView<View>(R.id.cl_root).onClick {
            ARouter.getInstance().build("/knowledgeAct/DescBookAct")
                .withInt("drugId", item.id).withBoolean("isOtherUser", isOtherUser)
                .navigation()
        }
    }
}
