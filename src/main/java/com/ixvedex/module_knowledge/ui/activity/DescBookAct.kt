/*
 * Shows a drug's instruction sheet and packaging photo, and lets the user upload a new image for
 * either. On start it asks DescBookVM for the drug detail, using the intent's id and
 * Constant.userId. The detail observer loads both images with Glide, or fills text fields when
 * there is no instruction image path. An upload button records which image is being replaced, and
 * the picked file is sent as a multipart body. A finished submit fetches the detail again, and the
 * stored image URLs open a full-screen viewer on tap.
 */
package com.ixvedex.module_knowledge.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.FragmentUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixvedex.library_common.helper.PickHelper
import com.ixvedex.module_knowledge.BR
import com.ixvedex.module_knowledge.R
import com.ixvedex.module_knowledge.config.Constant
import com.ixvedex.module_knowledge.databinding.KnowledgeActDescBookBinding
import com.ixvedex.module_knowledge.vm.activity.DescBookVM
import com.ixvedex.module_onekey.bean.KnowledgeDrugDetailItem

import java.io.File

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DescBookAct : BaseTitleActivity<KnowledgeActDescBookBinding, DescBookVM>() {

    /**
     * Current picker selection; it is passed to PickHelper and replaced by the picker result in
     * onActivityResult.
     */
    private var picList: MutableList<LocalMedia> = mutableListOf()

    /**
     * Full URL of the loaded packaging image; while it is empty, tapping the cover does nothing.
     */
    var cover = ""
    /**
     * Full URL of the loaded instruction image, used in the same way by the imgDescBook tap
     * handler.
     */
    var descImg = ""

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.knowledge_act_desc_book
    }

    private val drugName: String by lazy {
        // If the extra is missing, toString() on the null result gives the text "null" instead of
        // a null value.
        intent.getStringExtra("name").toString()
    }

    private val drugId: Int by lazy {
        // This is 0 when the activity was started without an id extra.
        intent.getIntExtra("id", 0)
    }

    private val mFragments: MutableList<Fragment> = ArrayList()

    override fun doBusiness() {
        setTitleView("说明书")
        // Constant.userId is read at call time, so 0 is sent if nothing has set it.
        viewModel.getDrugDetail(drugId, Constant.userId)
    }

    override fun addObserver() {
        super.addObserver()
        // This runs for each new detail, including the re-fetch that follows every upload.
        viewModel.makeDrugDetailLiveData.observe(this, {
            hideLoading()
            binding.tvName.text = it.nickname
            // image paths may come with or without a leading slash
            if (it.encasement.isEmpty()) {
                // An empty path clears cover so taps are ignored, but the image already in the
                // view is not removed.
                cover = ""
            } else if (it.encasement[0] == '/') {
                Glide.with(this).load("http://backend.example" + it.encasement)
                    .into(binding.imgCover)
                cover = "http://backend.example" + it.encasement
            } else {
                Glide.with(this).load("http://backend.example/" + it.encasement)
                    .into(binding.imgCover)
                cover = "http://backend.example/" + it.encasement
            }
            // An introduction longer than five characters is treated as an image path; five or
            // fewer, including empty, switches to the text layout built from the detail fields.
            if (it.introduction.length > 5) {
                binding.imgDescBook.visibility = View.VISIBLE
                if (it.introduction[0] == '/') {
                    Glide.with(this).load("http://backend.example" + it.introduction)
                        .into(binding.imgDescBook)
                    descImg = "http://backend.example" + it.introduction
                } else {
                    Glide.with(this).load("http://backend.example/" + it.introduction)
                        .into(binding.imgDescBook)
                    descImg = "http://backend.example/" + it.introduction
                }
            } else {
                binding.imgDescBook.visibility = View.GONE
                binding.tvIntroductions.visibility = View.VISIBLE
                binding.tvNormalName.text = it.name
                binding.tvGoodsName.text = it.nickname
                binding.tvDrugMake.text = it.ingredients
                binding.tvUsedNotice.text = it.contraindications
                binding.tvFunction.text = it.indications
                binding.tvUsedMethod.text = it.dosage
                binding.tvDrugPart.text = it.characteristics
                binding.tvDrugStandard.text = it.specifications
                binding.tvBadReport.text = it.adr
                binding.tvSaveCondition.text = it.storage
                binding.tvUsedTime.text = it.validity
                binding.tvNoticeInfo.text = it.instructions
                binding.tvAllowNo.text = it.approval
                binding.tvManufactore.text = it.manufacture
            }
        })

        // After an upload the spinner shows again while the detail is re-fetched, and the detail
        // observer hides it when the new data arrives.
        viewModel.submitPhotoLiveData.observe(this, {
            showLoading()
            viewModel.getDrugDetail(drugId, Constant.userId)
        })

        viewModel.multiStateLiveData.observe(this, {
            hideLoading()
        })

        // Taps are ignored until a cover URL is known.
        binding.imgCover.setOnClickListener {
            if (TextUtils.isEmpty(cover)) {
                return@setOnClickListener
            } else {
                BigImgAct.start(this, cover)
            }
        }
        binding.imgDescBook.setOnClickListener {
            if (TextUtils.isEmpty(descImg)) {
                return@setOnClickListener
            } else {
                BigImgAct.start(this, descImg)
            }
        }
    }

    /**
     * Builds both upload fragments from their ARouter paths, adds them to frameLayout and shows
     * index 0; every call appends two more entries to mFragments.
     */
    private fun initFrag(it: KnowledgeDrugDetailItem) {
        val uploadDescFrag = ARouter.getInstance().build("/knowledgeFrag/UploadDescBookFrag")
            .navigation() as Fragment
        val uploadPackingFrag = ARouter.getInstance().build("/knowledgeFrag/UploadPackingBoxFrag")
            .navigation() as Fragment

        mFragments.add(uploadDescFrag)
        mFragments.add(uploadPackingFrag)

        FragmentUtils.add(supportFragmentManager, mFragments, R.id.frameLayout, 0)
    }

    /**
     * Chooses the form field for the next picked image: true uploads as introduction, false as
     * encasement.
     */
    private var descType = true
    private val SELECT_PIC = 1

    /**
     * At most one image can be picked, and only picList[0] is uploaded.
     */
    private val MAX_NUMBER = 1

    /**
     * The two buttons open the same picker and differ only in the descType they set.
     */
    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_upload_desc_book -> {//照片
                descType = true
                PickHelper.selectPic(this, 1, null, picList, MAX_NUMBER)
            }

            R.id.tv_upload_packing_box -> {
                descType = false
                PickHelper.selectPic(this, 1, null, picList, MAX_NUMBER)
            }
        }
    }


    @SuppressLint("LogNotTimber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns no data and is skipped; resultCode is not checked.
        if (data != null) {
            when (requestCode) {
                SELECT_PIC -> {
                    picList.clear()
                    // The picker returns a new list; the reads of picList[0] below need at least
                    // one item in it.
                    picList = PictureSelector.obtainMultipleResult(data)
                    Log.d("select:", picList[0].fileName)
                    Log.d("select:", picList[0].path)
                    val filePath =
                        picList[0].androidQToPath.let { if (TextUtils.isEmpty(it)) picList[0].path else it }
                    val file = File(filePath)

                    // Every file is sent as image/jpeg, whatever its real format.
                    val fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
                    // Each body has two parts: a part whose disposition has only a filename, then
                    // a named form field whose name, introduction or encasement, matches descType.
                    if (descType) {
                        val requestBody: RequestBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addPart(
                                Headers.of("Content-Disposition", "form-data; filename=\"introduction\""),
                                RequestBody.create(MediaType.parse("image/jpeg"), file)
                            )
                            .addFormDataPart("introduction", file.name, fileBody)
                            .build()

                        // The spinner stays until the re-fetched detail arrives or a state update
                        // hides it.
                        showLoading()
                        viewModel.submitDrugPhoto(Constant.userId, drugId, requestBody)
                    } else {
                        val requestBody: RequestBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addPart(
                                Headers.of("Content-Disposition", "form-data; filename=\"encasement\""),
                                RequestBody.create(MediaType.parse("image/jpeg"), file)
                            )
                            .addFormDataPart("encasement", file.name, fileBody)
                            .build()
                        showLoading()
                        viewModel.submitDrugPhoto(Constant.userId, drugId, requestBody)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The extras "name" and "id" are the keys that drugName and drugId read back.
         */
        fun start(context: Context, name: String, id: Int) {
            val intent = Intent(context, DescBookAct::class.java)
            intent.putExtra("name", name)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onVisible() {

    }
}
