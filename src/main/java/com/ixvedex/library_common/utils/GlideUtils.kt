/*
 * Loads images into an ImageView with Glide, with each method prefixing the given path with one
 * fixed media host. All of them share the same request chain: automatic disk caching, normal
 * priority, a one-tenth-size thumbnail shown first and a 600 ms cross-fade. They differ only in
 * the transformation and default image they apply: an optional centre crop, a crop to the view's
 * current size, or rounded corners.
 */
package com.ixvedex.library_common.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixvedex.library_common.R

import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    @JvmStatic
    fun show(
        url: Any?,
        view: ImageView,
        defaultImg: Drawable? = null,
        isCenterCrop: Boolean = true
    ) {

        // Both branches share caching and priority, and only the first adds centerCrop, so with
        // isCenterCrop false no crop is requested.
        var options =
            if (isCenterCrop) RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(
                Priority.NORMAL
            ) else RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.NORMAL)
        // The same drawable serves as placeholder while loading and as the error image if the load
        // fails.
        if (defaultImg != null) {
            options.placeholder(defaultImg).error(defaultImg)
        }
        // The url goes through a string template, so its toString() is appended to the host, and a
        // null url becomes the text "null".
        Glide.with(view.context)
            .load("http://media.example$url")
            .apply(options)
            .thumbnail(0.1f)
            .transition(DrawableTransitionOptions.withCrossFade(600))
            .into(view)
    }


    /**
     * Same request as show, but the default is a resource id that falls back to the launcher icon,
     * and passing null sets no placeholder or error image.
     */
    @JvmStatic
    fun showImg(url: Any?, view: ImageView, defaultImg: Int? = R.mipmap.ic_launcher, isCenterCrop: Boolean = true) {

        var options =
            if (isCenterCrop) RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(
                Priority.NORMAL
            ) else RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.NORMAL)
        if (defaultImg != null) {
            options.placeholder(defaultImg).error(defaultImg)
        }

        Glide.with(view.context)
            .load("http://media.example$url")
            .apply(options)
            .thumbnail(0.1f)
            .transition(DrawableTransitionOptions.withCrossFade(600))
            .into(view)
    }


    /**
     * 按控件宽高裁剪
     */
    @JvmStatic
    fun showCircle(url: Any?, view: ImageView, defaultImg: Int? = R.mipmap.ic_launcher) {

        // CropTransformation reads view.width and view.height at call time, so a view not yet laid
        // out passes 0 for both.
        var options =
            RequestOptions().centerCrop().transform(CropTransformation(view.width, view.height))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.NORMAL)
        if (defaultImg != null) {
            options.placeholder(defaultImg).error(defaultImg)
        }

        Glide.with(view.context)
            .load("http://media.example$url")
            .apply(options)
            .thumbnail(0.1f)
            .transition(DrawableTransitionOptions.withCrossFade(600))
            .into(view)
    }

    /**
     * 圆角
     */
    @JvmStatic
    fun showRound(url: Any?, view: ImageView, radius: Int) {
        // radius is given in pt and converted to pixels for the current screen adaptation.
        val radi = AdaptScreenUtils.pt2Px(radius.toFloat())
        // A margin of 0 rounds the image's own corners, and no placeholder or error image is set
        // here.
        val options = RequestOptions().centerCrop().transform(RoundedCornersTransformation(radi, 0))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.NORMAL)

        Glide.with(view.context)
            .load("http://media.example$url")
            .apply(options)
            .thumbnail(0.1f)
            .transition(DrawableTransitionOptions.withCrossFade(600))
            .into(view)
    }
}
