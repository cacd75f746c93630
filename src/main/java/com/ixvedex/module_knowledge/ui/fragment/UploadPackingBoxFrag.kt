/*
 * Lets the user pick up to three packing-box pictures. The adapter shows picList with MAX_NUMBER
 * as its limit. A tap on any item opens PickHelper's selector with the current picks.
 * onActivityResult then replaces picList with the result and pushes it back to the adapter. The
 * drug id and photo come from the arguments.
 */
package com.ixvedex.module_knowledge.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.library_base.base.BaseLazyFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixvedex.library_common.helper.PickHelper
import com.ixvedex.module_knowledge.BR
import com.ixvedex.module_knowledge.R
import com.ixvedex.module_knowledge.databinding.KnowledgeFragUoloadPackingBoxBinding
import com.ixvedex.module_knowledge.ui.adapter.DescBookUploadPackingBoxAdapter
import com.ixvedex.module_knowledge.vm.fragment.UploadPackingBoxVM

class UploadPackingBoxFrag: BaseLazyFragment<KnowledgeFragUoloadPackingBoxBinding, UploadPackingBoxVM>() {
    private var drugId = 0
    private var photo = ""

    companion object{
        //最大图片选择数量
        private const val MAX_NUMBER = 3
        //选择照片
        private const val SELECT_PIC = 1
    }

    //图片列表
    private var picList = mutableListOf<LocalMedia>()

    /**
     * Lazy, so it captures picList as it is on first use in initRv. Later lists reach it only
     * through setPicList.
     */
    private val mAdapter by lazy { DescBookUploadPackingBoxAdapter(picList, MAX_NUMBER) }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.knowledge_frag_uoload_packing_box
    }

    override fun onVisible() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments must be present here. A missing "drugId" gives -1 and a missing "photo" gives
        // an empty string.
        drugId = arguments!!.getInt("drugId", -1)
        photo = arguments!!.getString("photo", "")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doBusiness() {
        initRv()
    }

    /**
     * 初始化列表
     */
    private fun initRv(){
        binding.recyclerView.adapter = mAdapter
        // The position is unused. Any item tap reopens the picker with the current picks, so the
        // whole selection can be edited.
        mAdapter.setOnItemClickListener { position ->
            PickHelper.selectPic(requireActivity(), SELECT_PIC, this, picList, MAX_NUMBER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent skips handling and leaves the current pictures unchanged.
        if(data != null){
            when(requestCode){
                SELECT_PIC -> {
                    picList.clear()
                    // The selector's list replaces the field, so the next selectPic call receives
                    // it as the prior selection.
                    picList = PictureSelector.obtainMultipleResult(data)
                    mAdapter.setPicList(picList)
                }
            }
        }
    }
}
