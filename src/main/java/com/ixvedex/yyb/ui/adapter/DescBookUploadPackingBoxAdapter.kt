/*
 * Shows a grid of picked images, plus a trailing add slot while there are fewer than maxNum
 * images. The add slot sits at the position just past the list and has type 0; image cells have
 * type 1. A tap on any cell passes its position to the callback from setOnItemClickListener, so
 * the caller tells the add slot apart by comparing that position with the list size. The delete
 * button removes the image from mList in place.
 */
package com.ixvedex.yyb.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusRelativeLayout
import com.aries.ui.view.radius.RadiusTextView
import com.luck.picture.lib.entity.LocalMedia
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.yyb.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class DescBookUploadPackingBoxAdapter(
    private var mList: MutableList<LocalMedia>,//数据集合（数据源是一个集合的model类集合）
    private val maxNum: Int//最多展示的数量
) : RecyclerView.Adapter<DescBookUploadPackingBoxAdapter.MyViewHolder>() {

    private var itemListener: (Int) -> Unit = {}

    // 更新上传数据集合，动态通知刷新
    fun setPicList(imgList: MutableList<LocalMedia>) {
        // The adapter keeps this exact list, so deletions made here also change the caller's list.
        mList = imgList
        notifyDataSetChanged()
    }

    //创建条目视图并包装为MyViewHolder，交给onBindViewHolder()进行数据绑定
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.knowledge_item_upload_packing_box, parent, false)
        return MyViewHolder(view)
    }

    //用来绑定把上面onCreateViewHolder()创建好的MyViewHolder类（RecyclerView.ViewHolder本质上是MyViewHolder）进行数据的绑定和事件的触发处理
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //根据类型判断
        if (getItemViewType(position) == 0) {
            holder.tvDelete.visibility = View.GONE
        } else {
            val media = mList[position]
            // The compressed file is preferred, and the original path is used only when there is
            // no compressed path.
            if (!media.compressPath.isNullOrEmpty())
                GlideUtils.show(
                    media.compressPath ?: "",
                    holder.imgPic
                )
            else GlideUtils.show(media.path, holder.imgPic)
            holder.tvDelete.visibility = View.VISIBLE
        }
        // layoutPosition is read at tap time, so a row shifted by an earlier delete reports its
        // new index.
        holder.itemView.onClick {
            itemListener.invoke(holder.layoutPosition)
        }
        holder.tvDelete.onClick {
            // With maxNum 9 and 9 images there is no slot. After one delete, 8 equals 9 - 1, so a
            // slot is inserted at index 8.
            mList.removeAt(holder.layoutPosition)
            notifyItemRemoved(holder.layoutPosition)
            // A full list had no add slot; it comes back at the end.
            if (mList.size == maxNum - 1) notifyItemInserted(mList.size)
        }
    }

    //getItemCount()返回Item的数量。
    override fun getItemCount(): Int {
        // With maxNum 3: 0 images give 1 cell, 2 images give 3 cells, and 3 images give 3 cells
        // with no slot.
        return if (mList.size < maxNum) {
            mList.size + 1
        } else {
            mList.size
        }
    }

    //通过返回0或者1用来判断当前显示的是否是用来占位的图片
    override fun getItemViewType(position: Int): Int {
        // When the list is full, no shown position equals mList.size, so every cell is type 1.
        return if (position == mList.size) 0 else 1
    }

    fun setOnItemClickListener(e: (Int) -> Unit) {
        itemListener = e
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlRoot: RadiusRelativeLayout = itemView.findViewById(R.id.rl_root)

        //Item的ImageView的子控件
        val imgPic: ImageView = itemView.findViewById(R.id.img_pic)

        //Item的删除按钮
        val tvDelete: RadiusTextView = itemView.findViewById(R.id.tv_delete)

    }
}
