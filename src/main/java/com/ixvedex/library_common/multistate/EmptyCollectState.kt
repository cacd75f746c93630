/*
 * Supplies a MultiState page for an empty collection list by inflating a data-bound layout, then
 * writes its title and content through the binding.
 */
package com.ixvedex.library_common.multistate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixvedex.library_common.R
import com.ixvedex.library_common.databinding.CommonMultEmptyCollectBinding
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class EmptyCollectState : MultiState(){

    /**
     * This is set only in onCreateMultiStateView, so calling the setters or properties below
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonMultEmptyCollectBinding

    /**
     * 状态视图创建
     * @param context 上下文
     * @param inflater 布局加载器
     * @param container 视图容器
     */
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater,container: MultiStateContainer): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.common_mult_empty_collect, container as ViewGroup?,false)
        return binding.root
    }

    /**
     * 创建完成后的视图
     * @param view 布局加载器加载完成的视图
     */
    override fun onMultiStateViewCreate(view: View) {
        // Default text is applied once the view exists. It goes through the functions, not the
        // properties, so emptyTitle and emptyContent still read as empty strings afterwards.
        setEmptyTitle("暂无收藏方案")
        setEmptyContent("暂无收藏方案")
    }

    /**
     * 设置标题
     */
    fun setEmptyTitle(title: String) {
        binding.title = title
    }

    /**
     * 设置内容
     */
    fun setEmptyContent(content: String) {
        binding.content = content
    }

    var emptyTitle: String = ""
        /**
         * JvmName avoids a JVM signature clash with setEmptyTitle(String); the setter both keeps
         * the value and pushes it into the binding.
         */
        @JvmName("writeEmptyTitle") set(value) {
            field = value
            setEmptyTitle(value)
        }

    var emptyContent: String = ""
        @JvmName("writeEmptyContent") set(value) {
            field = value
            setEmptyContent(value)
        }

}
