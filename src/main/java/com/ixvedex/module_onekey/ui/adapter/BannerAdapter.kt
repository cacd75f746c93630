/*
 * Shows banner pages as images. For each PictureBean, the bean's url is loaded through GlideUtils
 * into the img_banner view of the onekey_item_banner layout.
 */
package com.ixvedex.module_onekey.ui.adapter

import android.widget.ImageView
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_onekey.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter : BaseBannerAdapter<PictureBean>() {

    override fun bindData(
        holder: BaseViewHolder<PictureBean>,
        data: PictureBean,
        position: Int,
        pageSize: Int
    ) {
        val image = holder.findViewById<ImageView>(R.id.img_banner)
        GlideUtils.show(data.url, image)
    }

    /**
     * Returns the same layout for every viewType, so all pages share one item layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.onekey_item_banner
    }
}
