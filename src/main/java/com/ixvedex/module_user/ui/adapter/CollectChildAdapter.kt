/*
 * Shows each drug's nickname and loads its encasement image with Glide from the media host.
 */
package com.ixvedex.module_user.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserDrugDetailItem

class CollectChildAdapter(data: MutableList<UserDrugDetailItem>?) :
    BaseQuickAdapter<UserDrugDetailItem, BaseViewHolder>(R.layout.user_item_collect_child,data) {

    override fun convert(holder: BaseViewHolder, item: UserDrugDetailItem) {
        holder.setText(R.id.tv_name,item.nickname)
        if (!TextUtils.isEmpty(item.encasement)){
            // A leading '/' is used as it is, and otherwise one is inserted, so "img/a.png" and
            // "/img/a.png" load the same URL. An empty encasement loads nothing.
            if (item.encasement[0] == '/'){
                Glide.with(context).load("http://media.example"+item.encasement).into(holder.getView<ImageView>(R.id.img_cover))


            }else{
                Glide.with(context).load("http://media.example/" + item.encasement).into(holder.getView<ImageView>(R.id.img_cover))
            }
        }
    }
}
