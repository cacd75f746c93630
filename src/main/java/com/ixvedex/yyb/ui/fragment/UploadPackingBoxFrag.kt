/*
 * Lets the user pick up to MAX_NUMBER (3) packing-box photos. The adapter is built lazily around
 * picList and that limit. Tapping any item opens PickHelper's picker with request code SELECT_PIC.
 * onActivityResult then replaces picList with the returned selection and passes it to the adapter.
 */
package com.ixvedex.yyb.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.yyb.BR
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixvedex.library_common.helper.PickHelper
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.KnowledgeFragUoloadPackingBoxBinding
import com.ixvedex.yyb.ui.adapter.DescBookUploadPackingBoxAdapter
import com.ixvedex.yyb.vm.fragment.UploadPackingBoxVM

class UploadPackingBoxFrag : BaseLazyFragment<KnowledgeFragUoloadPackingBoxBinding, UploadPackingBoxVM>() {

    companion object {
        private const val SELECT_PIC = 1

        private const val MAX_NUMBER = 3
    }

    private var drugId = 0
    private var photo = ""

    /**
     * The field is reassigned on every pick result, so the adapter is updated through setPicList
     * rather than through the list it was built with.
     */
    private var picList: MutableList<LocalMedia> = ArrayList()

    /**
     * The adapter is created on first access, which happens in initRv.
     */
    private val mAdapter by lazy { DescBookUploadPackingBoxAdapter(picList, MAX_NUMBER) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws when no arguments Bundle was set. Missing keys give -1 and an empty
        // string.
        drugId = arguments!!.getInt("drugId", -1)
        photo = arguments!!.getString("photo", "")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.knowledge_frag_uoload_packing_box
    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        initRv()
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        // The position is ignored, so every item opens the same picker with the current picList
        // and the three-photo limit.
        mAdapter.setOnItemClickListener { position ->
            PickHelper.selectPic(requireActivity(), SELECT_PIC, this, picList, MAX_NUMBER)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent, as when picking is cancelled, leaves both the list and the adapter
        // unchanged.
        if (data == null) return
        when (requestCode) {
            SELECT_PIC -> {
                // The old list object is emptied before picList is pointed at the newly returned
                // list.
                picList.clear()
                picList = PictureSelector.obtainMultipleResult(data)
                mAdapter.setPicList(picList)
            }
        }
    }



}
