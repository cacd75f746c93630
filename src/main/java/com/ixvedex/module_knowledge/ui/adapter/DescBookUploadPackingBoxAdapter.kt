package com.ixvedex.module_knowledge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.aries.ui.view.radius.RadiusTextView
import com.luck.picture.lib.entity.LocalMedia
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_knowledge.R
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Shows picked pictures in a list and adds one extra "add" slot at the end while fewer than maxNum
 * pictures are held. Row clicks pass the row's current position to the listener set through
 * setOnItemClickListener. The delete button removes a picture directly from mList, which is the
 * same list object the caller passed in, so the caller sees the removal too.
 */
class DescBookUploadPackingBoxAdapter(private var mList : MutableList<LocalMedia>, private val maxNum: Int): RecyclerView.Adapter<DescBookUploadPackingBoxAdapter.MyViewHolder>() {

    /**
     * Starts as a no-op, so clicks made before a listener is set do nothing.
     */
    private var itemListener: ((Int) -> Unit) = {}

    class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val rlRoot: RadiusRelativeLayout = itemView.findViewById(R.id.rl_root)
        val imgPic: ImageView = itemView.findViewById(R.id.img_pic)
        val tvDelete: RadiusTextView = itemView.findViewById(R.id.tv_delete)
    }

    fun setPicList(imgList: MutableList<LocalMedia>) {
        mList = imgList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.knowledge_item_upload_packing_box,parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The add slot shows no delete button and loads no picture.
        if (getItemViewType(position) == 0) {
            holder.tvDelete.visibility = View.GONE
        } else {
            // Shows the compressed copy when one exists; otherwise it falls back to the original
            // path.
            if (mList[position].compressPath.isNullOrEmpty()) {
                GlideUtils.show(mList[position].path,holder.imgPic)
            } else {
                GlideUtils.show(mList[position].compressPath,holder.imgPic)
            }
            holder.tvDelete.visibility = View.VISIBLE
        }
        // layoutPosition is read at click time, so the position stays correct after deletions
        // shift the rows. For the add slot it equals mList.size.
        holder.itemView.onClick {
            itemListener.invoke(holder.layoutPosition)
        }
        holder.tvDelete.onClick {
            // Example with maxNum 9: a full list of 9 shows 9 rows. Deleting one leaves 8, which
            // equals maxNum - 1, so the add slot is inserted at position 8.
            mList.removeAt(holder.layoutPosition)
            notifyItemRemoved(holder.layoutPosition)
            // A full list had no add slot; it comes back at the end.
            if (mList.size == maxNum - 1) notifyItemInserted(mList.size)
        }
    }

    override fun getItemCount(): Int {
        // Example with maxNum 9: 3 pictures give 4 rows, counting the add slot, and 9 pictures
        // give exactly 9 rows.
        return if (mList.size < maxNum) mList.size + 1 else mList.size
    }

    // The slot after the last picture is the "add" item (view type 0)
    override fun getItemViewType(position: Int): Int {
        return if (position == mList.size) 0 else 1
    }

    fun setOnItemClickListener(e: ((Int) -> Unit)) {
        itemListener = e
    }
}
