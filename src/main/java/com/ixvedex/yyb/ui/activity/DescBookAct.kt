/*
 * Shows a drug's instruction sheet and cover image, and lets the user replace either one with a
 * picked photo. doBusiness injects the route extras drugId and isOtherUser, then asks DescBookVM
 * for the drug detail. The makeDrugDetailLiveData observer renders that detail either as an image
 * or as text fields. Tapping an upload button records in descType which picture is being replaced
 * and opens the picker. onActivityResult sends the chosen file to submitDrugPhoto, and the
 * submitPhotoLiveData observer reloads the detail with isChangeCover set so the new cover is
 * broadcast to other screens.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.ixvedex.yyb.BR
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.ixvedex.library_common.helper.PickHelper
import com.ixvedex.library_common.observer.ChangeMedicineCoverBean
import com.ixvedex.library_common.observer.CommonObserver
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.KnowledgeDrugDetailItem
import com.ixvedex.yyb.databinding.KnowledgeActDescBookBinding
import com.ixvedex.yyb.vm.activity.DescBookVM
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class DescBookAct : BaseTitleActivity<KnowledgeActDescBookBinding, DescBookVM>() {

    /**
     * Both upload buttons share this request code and selection cap, and onActivityResult matches
     * on SELECT_PIC.
     */
    companion object {
        /** 最大图片选择数量 */
        private const val MAX_NUMBER = 1

        /** 选择图片 */
        private const val SELECT_PIC = 1
    }

    @JvmField
    var drugId = 0

    /**
     * When true, the bottom upload bar is hidden, so the page can only be viewed.
     */
    @JvmField
    var isOtherUser = false

    /**
     * Set once a photo upload succeeds; from then on every reload pushes the cover to
     * CommonObserver.changeMedicineCover.
     */
    private var isChangeCover = false
    /**
     * Passed to the picker as the preselected list, then replaced by the picker's result.
     */
    private var picList: MutableList<LocalMedia> = ArrayList()
    /**
     * Cover path, always normalised to start with "/". It stays empty until the first detail
     * loads, and while empty the cover click does nothing.
     */
    private var cover = ""
    /**
     * Full instruction image address; it stays empty in text mode, so the image click does
     * nothing.
     */
    private var descImg = ""

    /** 是否为说明书，否则为外包装 */
    private var descType = true

    override fun getLayoutId(): Int {
        return R.layout.knowledge_act_desc_book
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        // Injection must run before isOtherUser and drugId are read below, or both keep their
        // defaults.
        ARouter.getInstance().inject(this)
        setTitleView("说明书")
        if (isOtherUser) {
            binding.clBottom.visibility = View.GONE
        }
        //刷新页面
        viewModel.getDrugDetail(drugId)
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makeDrugDetailLiveData.observe(this, {
            hideLoading()
            // The value is turned into JSON so its shape can be checked: JSONTokener returns a
            // JSONObject, a JSONArray or a String depending on the first token.
            val json = GsonUtils.toJson(it)
            val any = JSONTokener(json).nextValue()
            if (any is JSONObject) {
                val data = GsonUtils.fromJson(json, KnowledgeDrugDetailItem::class.java)
                if (data != null) {
                    binding.tvName.text = data.nickname
                    // Adds a slash only when one is missing: "img/a.png" becomes "/img/a.png",
                    // while "/img/a.png" is kept as is.
                    cover = if (data.encasement.startsWith("/")) {
                        data.encasement
                    } else {
                        "/${data.encasement}"
                    }

                    GlideUtils.show(cover, binding.imgCover)
                    // This is only true after an upload, so the first load does not notify other
                    // screens.
                    if (isChangeCover) {
                        CommonObserver.changeMedicineCover.value = ChangeMedicineCoverBean(drugId, cover)
                    }
                    // An introduction longer than five characters is treated as an image path. A
                    // shorter one, including an empty one, switches to the text layout filled from
                    // the separate fields.
                    if (data.introduction.length > 5) {
                        //说明书图片
                        binding.imgDescBook.visibility = View.VISIBLE
                        // Picks the join so that host and path get exactly one slash between them;
                        // descImg gets the same address, so the click opens the image shown.
                        if (data.introduction[0] == '/') {
                             Glide.with(this).load("http://app.example" + data.introduction).into(binding.imgDescBook)
                            descImg = "http://app.example" + data.introduction
                        } else {
                            Glide.with(this).load("http://app.example/${data.introduction}").into(binding.imgDescBook)
                            descImg = "http://app.example/${data.introduction}"
                        }
                    } else {
                        //说明书文字信息
                        binding.imgDescBook.visibility = View.GONE
                        binding.tvIntroductions.visibility = View.VISIBLE
                        binding.tvNormalName.text = data.name
                        binding.tvGoodsName.text = data.nickname
                        binding.tvDrugMake.text = data.ingredients
                        binding.tvUsedNotice.text = data.contraindications
                        binding.tvFunction.text = data.indications
                        binding.tvUsedMethod.text = data.dosage
                        binding.tvDrugPart.text = data.characteristics
                        binding.tvDrugStandard.text = data.specifications
                        binding.tvBadReport.text = data.adr
                        binding.tvSaveCondition.text = data.storage
                        binding.tvUsedTime.text = data.validity
                        binding.tvNoticeInfo.text = data.instructions
                        binding.tvAllowNo.text = data.approval
                        binding.tvManufactore.text = data.manufacture
                    }
                }
            } else if (any is String) {
                //字符串类型
                LogUtils.e("String")
            } else if (any is JSONArray) {
                //集合类型
                binding.tvEmpty.visibility = View.VISIBLE
            }
        })
        // Reached after submitDrugPhoto succeeds: it marks the cover as changed, clears the
        // picker's cache files and reloads, so the new picture and cover appear.
        viewModel.submitPhotoLiveData.observe(this, {
            isChangeCover = true
            PictureCacheManager.deleteAllCacheDirFile(this)
            showLoading()
            viewModel.getDrugDetail(drugId)
        })
        // Any state sent by the view model ends the loading spinner and shows the empty view.
        viewModel.multiStateLiveData.observe(this, {
            hideLoading()
            binding.tvEmpty.visibility = View.VISIBLE
        })
        binding.imgCover.setOnClickListener {
            if (TextUtils.isEmpty(cover)) return@setOnClickListener
            BigImgAct.start(this, cover)
        }
        binding.imgDescBook.setOnClickListener {
            if (TextUtils.isEmpty(descImg)) return@setOnClickListener
            BigImgAct.start(this, descImg)
        }
    }

    /**
     * Both buttons open the same picker with one picture allowed; descType alone tells
     * onActivityResult which field to upload.
     */
    fun clickListener(view: View) {
        when (view.id) {
            //上传说明书
            R.id.tv_upload_desc_book -> {
                descType = true
                PickHelper.selectPic(this, SELECT_PIC, null, picList, MAX_NUMBER)
            }
            //上传外包装
            R.id.tv_upload_packing_box -> {
                descType = false
                PickHelper.selectPic(this, SELECT_PIC, null, picList, MAX_NUMBER)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result data, nothing is uploaded and the loading spinner is not shown.
        if (data != null) {
            when (requestCode) {
                SELECT_PIC -> {
                    picList.clear()
                    picList = PictureSelector.obtainMultipleResult(data)
                    // Chooses the file to upload: the compressed copy first, then androidQToPath
                    // when it is set, otherwise the original path.
                    var path = if (picList[0].isCompressed) {
                        picList[0].compressPath
                    } else {
                        if (TextUtils.isEmpty(picList[0].androidQToPath)) {
                            picList[0].path
                        } else {
                            picList[0].androidQToPath
                        }
                    }
                    showLoading()
                    // "introduction" replaces the instruction sheet and "encasement" replaces the
                    // packaging cover, the same fields the detail observer reads.
                    if (descType) {
                        viewModel.submitDrugPhoto("introduction", path, drugId)
                    } else {
                        viewModel.submitDrugPhoto("encasement", path, drugId)
                    }
                }
                else -> {}
            }
        }
    }
}
