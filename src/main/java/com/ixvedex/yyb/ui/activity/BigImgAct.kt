/*
 * Shows one image full screen and closes when the image is tapped. Callers open it through start,
 * which puts the image path in the "url" extra. doBusiness resolves that path to a full address,
 * loads it with Glide into the photo view and registers the activity as the photo's tap listener.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.widget.ImageView
import com.base.library_base.base.BaseTitleActivity
import com.bumptech.glide.Glide
import com.ixvedex.yyb.BR
import com.luck.picture.lib.photoview.OnPhotoTapListener
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.KnowledgeActBigImgBinding
import com.ixvedex.yyb.vm.activity.BigImgVM

class BigImgAct() : BaseTitleActivity<KnowledgeActBigImgBinding, BigImgVM>(), OnPhotoTapListener {
    override fun getLayoutId(): Int = R.layout.knowledge_act_big_img

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Read from the intent once, on first access.
     */
    private val url by lazy { "${intent.getStringExtra("url")}" }
    private var descType: Boolean = true

    override fun doBusiness() {
        // A path without a host is treated as relative and prefixed with the app host; a full URL
        // (DescBookAct passes its leaflet image as one) is used unchanged.
        val showUrl = if (url.startsWith("http")) {
            url
        } else {
            "http://app.medapp.example${url}"
        }
        Glide.with(this)
            .load(showUrl)
            .into(binding.pvImg)

        binding.pvImg.setOnPhotoTapListener(this)
    }

    /**
     * Any tap on the photo closes the screen; the view and coordinates are not used.
     */
    override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
        finish()
    }


    constructor(parcel: Parcel) : this() {
        descType = parcel.readByte() != 0.toByte()
    }

    companion object {
        // url:图片
        fun start(context: Context, url: String) {
            val intent = Intent(context, BigImgAct::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
