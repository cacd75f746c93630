/*
 * Binds each ad image URL in the list to an item_ad row: Glide loads the picture into the rounded
 * image view, and the surrounding frame gets a stroke colour chosen by the row's position.
 */
package com.ixvedex.library_common.mvvm.adapter

import android.graphics.Color
import com.base.library_base.base.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeFrameLayout
import com.ixvedex.library_common.R
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.library_common.views.rclayout.RCImageView

class AdAdapter : BaseListAdapter<String>(R.layout.item_ad) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val copyView = holder.getView<ShapeFrameLayout>(R.id.fl_stroke)
        val imageView = holder.getView<RCImageView>(R.id.img_ad)
        GlideUtils.show(item, imageView)

        // Whatever itemCount is, rows 0 to 3 get the four listed colours in order, and any row at
        // position 4 or later keeps this default; for example, with six items, row 5 gets the same
        // colour as row 0.
        var colorStr = "#7879D7"
        if (itemCount > 3){
            when(holder.layoutPosition){
                0 -> colorStr = "#7879D7"
                1 -> colorStr = "#92D050"
                2 -> colorStr = "#4299CE"
                3 -> colorStr = "#D084CA"
            }
        }else if (itemCount > 2){
            when(holder.layoutPosition){
                0 -> colorStr = "#7879D7"
                1 -> colorStr = "#92D050"
                2 -> colorStr = "#4299CE"
            }
        }else if (itemCount > 1){
            when(holder.layoutPosition){
                0 -> colorStr = "#7879D7"
                1 -> colorStr = "#92D050"
            }
        }else{
            if (itemCount > 0){
                when(holder.layoutPosition){
                    0 -> colorStr = "#7879D7"
                }
            }
        }
        // The stroke is set on every bind, so a recycled row never keeps the previous row's stroke
        // colour.
        copyView.shapeDrawableBuilder.setStrokeColor(Color.parseColor(colorStr)).intoBackground()
    }
}
