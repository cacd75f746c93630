/*
 * Fills each banner page: the banner library inflates knowledge_item_banner through getLayoutId,
 * then bindData loads the PictureBean's url into that page's img_banner through GlideUtils.
 */
package com.ixvedex.module_knowledge.ui.adapter

import android.widget.ImageView
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_knowledge.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerAdapter() : BaseBannerAdapter<PictureBean>() {


    override fun bindData(holder: BaseViewHolder<PictureBean>, data: PictureBean, position: Int, pageSize: Int) {
        val imgView = holder.findViewById<ImageView>(R.id.img_banner)
        GlideUtils.show(data.url,imgView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.knowledge_item_banner
    }
}
