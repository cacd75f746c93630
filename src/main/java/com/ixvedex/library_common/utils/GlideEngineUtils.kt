package com.ixvedex.library_common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture picker's image engine: loads pictures with Glide. One shared instance, from
 * getInstance().
 */
class GlideEngineUtils private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val engine: GlideEngineUtils by lazy { GlideEngineUtils() }

        @JvmStatic
        fun getInstance(): GlideEngineUtils = engine
    }
}
