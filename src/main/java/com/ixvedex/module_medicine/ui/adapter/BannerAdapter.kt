/*
 * Shows each PictureBean as one banner page by loading its url into the page's img_banner
 * ImageView through GlideUtils.
 */
package com.ixvedex.module_medicine.ui.adapter

import android.widget.ImageView
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_medicine.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<PictureBean>() {

    override fun bindData(
        holder: BaseViewHolder<PictureBean>,
        data: PictureBean,
        position: Int,
        pageSize: Int
    ) {
        val imgBanner = holder.findViewById<ImageView>(R.id.img_banner)
        GlideUtils.show(data.url, imgBanner)
    }

    override fun getLayoutId(viewType: Int): Int {
        // Every viewType gets this same layout, so all pages share one structure.
        return R.layout.medicine_item_banner
    }
}
