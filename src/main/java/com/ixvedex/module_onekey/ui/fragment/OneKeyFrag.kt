/*
 * Drives a screen where the user types a disease name, then either picks one of its sub-symptoms
 * or goes straight to a medicine plan screen. Typing in the input popup sets searchName and calls
 * viewModel.getDisease. That result either feeds the symptom dialog or calls viewModel.getWhich at
 * once; the dialog's confirm also calls getWhich. The getWhichData observer then opens
 * MedicinePlanAct using the stored disease. The same view model also supplies the cover image, the
 * banner and up to four ad images, each drawn by its own observer.
 */
package com.ixvedex.module_onekey.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.library_base.base.BaseLazyFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.ext.showBigImg
import com.ixvedex.library_common.mvvm.adapter.AdAdapter
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_onekey.BR
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.DiseaseItem
import com.ixvedex.module_onekey.bean.SmartSimpleSymptomItem
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyFragOnekeyBinding
import com.ixvedex.module_onekey.dialog.NoBingDialog
import com.ixvedex.module_onekey.dialog.NoDiseaseDialog
import com.ixvedex.module_onekey.dialog.SelectSymptomDialog
import com.ixvedex.module_onekey.ppw.InputDiseasePpw
import com.ixvedex.module_onekey.ui.activity.MedicinePlanAct
import com.ixvedex.module_onekey.vm.fragment.OneKeyVM
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONArray
import org.json.JSONTokener

/**
 * 描述：一键调方
 *
 */
class OneKeyFrag : BaseLazyFragment<OnekeyFragOnekeyBinding, OneKeyVM>() {

    /**
     * Set either from the getDisease result or from the chosen symptom; while it is null, the
     * getWhichData observer does nothing.
     */
    var disease: DiseaseItem? = null
    private var inputDiseasePpw: InputDiseasePpw? = null
    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter() }
    private val adAdapter: AdAdapter by lazy { AdAdapter() }
    private val noDiseaseDialog: NoDiseaseDialog by lazy { NoDiseaseDialog(requireActivity()) }
    private val noBingDialog: NoBingDialog by lazy { NoBingDialog(requireActivity()) }
    /**
     * Kept so a tap on imgCover opens the last URL that was loaded.
     */
    private var coverUrl: String? = null //封面图链接
    /**
     * Written in the input popup's confirm before getDisease is requested, so the getDisease
     * observer can send the same text to getWhich.
     */
    var searchName: String = ""

    /**
     * Holds the prefixed image URLs given to the full-screen viewer, one per banner picture in the
     * same order.
     */
    private val bannerList: MutableList<Any> = mutableListOf()
    private val adList: MutableList<String> = mutableListOf()

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.onekey_frag_onekey

    override fun doBusiness() {
        ImmersionBar.with(this,false)
            .statusBarView(binding.viewStatusBar)
            .init()
        val userId = getUserId()
        Constant.userId = userId

        initAdRv()
    }

    override fun addObserver() {
        super.addObserver()
        // The input popup follows the soft keyboard: a height of 0 dismisses it and any other
        // height shows it again; onDestroy removes this listener.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if(height == 0){
                inputDiseasePpw?.dismiss()
            }else{
                inputDiseasePpw?.show()
            }
        }

        viewModel.coverLiveData.observe(this) {
            coverUrl = it
            GlideUtils.showImg(coverUrl, binding.imgCover, R.drawable.default_shop_cover, false)
            hideLoading()
        }

        viewModel.coverListLiveData.observe(this){
            // An empty list keeps the previous coverUrl, so the old cover, or the default drawable
            // if none, is drawn again.
            if(it.isNotEmpty()){
                coverUrl = it[0]
            }
            GlideUtils.showImg(coverUrl, binding.imgCover, R.drawable.default_shop_cover, false)
            hideLoading()
        }

        viewModel.bannerLiveData.observe(this) {
            // An empty or null list returns early without calling hideLoading.
            if (it.isNullOrEmpty()) return@observe
            initBanner(it)
            hideLoading()
        }

        viewModel.adListLiveData.observe(this) {
            adList.clear()
            // Only four ad slots exist, so extra URLs are dropped.
            adList.addAll(it.take(4))
            setAdData()
        }

        viewModel.getDiseaseLiveData.observe(this) {
            hideLoading()
            try {
                // Both lists are cleared first, so a repeated search does not add to the previous
                // symptoms.
                symptomList.clear()
                symptomData.clear()
                if(it.disease.is1){
                    val children = it.disease.children
                    if(!children.isNullOrEmpty()){
                        children.forEach {
                            // Each child becomes one unselected item that carries only its own id.
                            val ids = arrayListOf<Int>().apply { add(it.id) }
                            val item = SmartSimpleSymptomItem(it.name, false, ids)
                            symptomList.add(item)
                        }
                        // symptomData holds a single group, which is the shared symptomList
                        // itself.
                        symptomData.add(symptomList)
                        selectSymptomDialog.setData(symptomData)

                        selectSymptomDialog.showDialog()
                        // A new confirm callback is set on each result; the chosen text is sent to
                        // getWhich, and the first selected id becomes the disease id.
                        selectSymptomDialog.confirm { text, ids ->
                            selectSymptomDialog.dismissDialog()
                            viewModel.getWhich(text, Constant.userId)
                            disease = DiseaseItem(ids[0], text, true, null)
                        }
                    }
                }else{
                    // Hiding the keyboard also dismisses the input popup through the listener
                    // above.
                    KeyboardUtils.hideSoftInputByToggle(requireActivity())
                    showLoading()
                    viewModel.getWhich(searchName, Constant.userId)
                    disease = it.disease
                }
            } catch (e: Exception) {
                // Any exception while reading the result, for example a missing field, shows
                // noBingDialog.
                noBingDialog.showDialog()
            }
		}

        viewModel.getWhichData.observe(this){
            hideLoading()
            // The two recipe_type labels map to 2 and 3; every other value maps to 0.
            val type = when(it.recipe_type){
                "收藏方案" -> 2
                "自定义方案" -> 3
                else -> 0
            }

            if(disease == null) return@observe

            if(type == 2 || type == 3){
                val json = GsonUtils.toJson(it.recipe)
                // For types 2 and 3 the plan screen opens only when the recipe serializes to a
                // JSON array; an object or a scalar opens nothing.
                if(JSONTokener(json).nextValue() is JSONArray){
                    MedicinePlanAct.start(requireActivity(),disease!!.id,disease!!.name,type,json)
                }
            }else{
                // Type 0 opens the plan screen without recipe JSON.
                MedicinePlanAct.start(requireActivity(),disease!!.id,disease!!.name,type)
            }
        }

        viewModel.multiStateLiveData.observe(this){
            hideLoading()
            // Only code 404 shows noBingDialog; any other state just ends the loading.
            if(it == 404){
                noBingDialog.showDialog()
            }
        }
    }

    override fun onDestroy() {
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()
    }

    override fun clickListener() {
        binding.tvWord.onClick {
            showInputDiseasePpw()
        }
        binding.imgCover.onClick {
            binding.imgCover.showBigImg(requireContext(), coverUrl)
        }
    }

    val selectSymptomDialog: SelectSymptomDialog by lazy { SelectSymptomDialog(requireActivity()) }
    private val symptomData: MutableList<MutableList<SmartSimpleSymptomItem>> = mutableListOf()
    private val symptomList: MutableList<SmartSimpleSymptomItem> = mutableListOf()
    /**
     * 广告数据
     */
    private fun setAdData() {
        // imgAd1's visibility is never changed here, and a size of 0 matches no branch, so the ad
        // views keep their current state.
        when (adList.size) {
            1 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                binding.imgAd2.visibility = View.GONE
                binding.imgAd3.visibility = View.GONE
                binding.imgAd4.visibility = View.GONE
            }
            2 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                binding.imgAd2.visibility = View.VISIBLE
                binding.imgAd3.visibility = View.GONE
                binding.imgAd4.visibility = View.GONE
            }
            3 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                GlideUtils.show(adList[2], binding.imgAd3)
                binding.imgAd2.visibility = View.VISIBLE
                binding.imgAd3.visibility = View.VISIBLE
                binding.imgAd4.visibility = View.GONE
            }
            4 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                GlideUtils.show(adList[2], binding.imgAd3)
                GlideUtils.show(adList[3], binding.imgAd4)
                binding.imgAd2.visibility = View.VISIBLE
                binding.imgAd3.visibility = View.VISIBLE
                binding.imgAd4.visibility = View.VISIBLE
            }
        }

        // Listeners are set again on each call; getOrNull ignores taps on a slot that the current
        // list does not fill.
        binding.imgAd1.onClick {
            adList.getOrNull(0)?.let { binding.imgAd1.showBigImg(requireContext(), it) }
        }
        binding.imgAd2.onClick {
            adList.getOrNull(1)?.let { binding.imgAd2.showBigImg(requireContext(), it) }
        }
        binding.imgAd3.onClick {
            adList.getOrNull(2)?.let { binding.imgAd3.showBigImg(requireContext(), it) }
        }
        binding.imgAd4.onClick {
            adList.getOrNull(3)?.let { binding.imgAd4.showBigImg(requireContext(), it) }
        }
    }

    /**
     * 广告
     */
    private fun initAdRv(){
    }

    /**
     * 轮播图
     */
    private fun initBanner(bannerImgList: List<PictureBean>) {
        bannerList.clear()
        bannerImgList.forEach {
            // The viewer gets the URL with the fixed prefix, while bindData loads the bean's bare
            // url.
            bannerList.add("http://images.example" + it.url)
        }
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .create()
        // Keeps all other pages loaded, with a floor of 1: 5 images give a limit of 4, and 1 image
        // gives max(0, 1) = 1.
        binding.banner.setOffScreenPageLimit(maxOf(bannerImgList.size - 1, 1))
        binding.banner.refreshData(bannerImgList)
    }

    inner class BannerAdapter :
        BaseBannerAdapter<PictureBean>() {
        override fun bindData(
            holder: BaseViewHolder<PictureBean>,
            data: PictureBean,
            position: Int,
            pageSize: Int
        ) {
            val imgView = holder.findViewById<ImageView>(R.id.img_banner)
            val url = data.url
            GlideUtils.show(url, imgView, null, false)
            imgView.setOnClickListener {
                // Opens a black-background viewer at the tapped position over bannerList. When the
                // user swipes, the banner jumps to the same page, and after layout the first
                // attached child of the banner's inner RecyclerView becomes the viewer's source
                // view.
                XPopup.Builder(requireContext())
                    .asImageViewer(
                        imgView, position, bannerList, true, false, -1, -1,
                        -1, false, Color.parseColor("#000000"),
                        { popupView: ImageViewerPopupView, position: Int ->
                            binding.banner.setCurrentItem(position, false)
                            binding.banner.post {
                                val view = binding.banner.getChildAt(0)
                                if (view is ViewPager2) {
                                    val view2 = view.getChildAt(0)
                                    if (view2 is RecyclerView) {
                                        val realView = view2.getChildAt(0)
                                        popupView.updateSrcView(realView as ImageView)
                                    }
                                }
                            }
                        },
                        SmartGlideImageLoader(),
                        null
                    )
                    .show()
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.onekey_item_banner
        }
    }
	
	/**
	 * 一个输入框
	 */
	private fun showInputDiseasePpw(){
		// A new popup is built on every tap and destroyed on dismiss; it is anchored at the status
		// bar view and opens the keyboard itself.
		inputDiseasePpw = XPopup.Builder(requireActivity())
			.navigationBarColor(R.color.navigationBarColor_black)
			.isDestroyOnDismiss(true)
			.autoOpenSoftInput(true)
			.atView(binding.viewStatusBar)
			.asCustom(InputDiseasePpw(requireActivity())) as InputDiseasePpw
		// searchName is stored before the request so that the getDisease observer's else branch
		// reads the matching text.
		inputDiseasePpw!!.confirm {
			showLoading()
			searchName = it
			viewModel.getDisease(it, Constant.userId)
		}
		inputDiseasePpw!!.toggle()
	}
}
