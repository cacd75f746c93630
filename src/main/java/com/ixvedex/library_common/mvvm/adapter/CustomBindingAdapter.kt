/*
 * Data binding adapters let layouts fill image views from a bitmap, a drawable resource id or a
 * URL, and toggle visibility; data binding picks the method from the attribute names and the type
 * of the bound value.
 */
package com.ixvedex.library_common.mvvm.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixvedex.library_common.utils.GlideUtils

object CustomBindingAdapter {
    @BindingAdapter("android:src")
    @JvmStatic fun setSrc(view : ImageView, bitmap : Bitmap){
        view.setImageBitmap(bitmap)
    }

    @BindingAdapter("android:src")
    @JvmStatic fun setSrc(view : ImageView, resId : Int){
        view.setImageResource(resId)
    }

    @BindingAdapter("imageUrl")
    @JvmStatic fun setSrc(view : ImageView,url : String?){
        GlideUtils.show(url,view)
    }

    /**
     * Used only when a view sets both imageUrl and defaultImg; the drawable is passed to
     * GlideUtils along with the URL.
     */
    @BindingAdapter("imageUrl","defaultImg")
    @JvmStatic fun setSrc(view : ImageView,url : String?,defaultImg : Drawable){
        GlideUtils.show(url,view,defaultImg)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    @BindingAdapter("visibleGone")
    @JvmStatic fun showHide(view : View,show : Boolean){
        if (show){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }
}
