/*
 * Shows a knowledge page with a cover image, a banner carousel of pictures, up to four ad images
 * and a search entry, all filled from the view model. Observers registered in addObserver write
 * the latest cover URL, ad URLs and banner URLs into fields and update the views. Click handlers
 * read those fields later, so a tap always acts on the most recently received data. The banner is
 * rebuilt each time a non-empty banner list arrives, and its pages open a zoomable viewer that
 * stays in step with the carousel.
 */
package com.ixvedex.yyb.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.yyb.BR
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.ixvedex.library_common.ext.showBigImg
import com.ixvedex.library_common.mvvm.adapter.AdAdapter
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.KnowledgeFragKnowledgeBinding
import com.ixvedex.yyb.ui.activity.KnowledgeSearchAct
import com.ixvedex.yyb.vm.fragment.KnowledgeVM
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class KnowledgeFrag : BaseLazyFragment<KnowledgeFragKnowledgeBinding, KnowledgeVM>() {

    /**
     * Created once on first use and reused by every initBanner call.
     */
    private val bannerAdapter by lazy {
        BannerAdapter()
    }
    private val adAdapter by lazy {
        AdAdapter()
    }

    /**
     * Full image URLs built in initBanner for the zoom viewer; index i matches banner page i.
     */
    private val bannerList = arrayListOf<String>()
    /**
     * Holds at most four URLs, one for each of imgAd1 to imgAd4 by index.
     */
    private val adList = arrayListOf<String>()
    /**
     * Last cover URL shown; it stays null until a cover arrives, and the cover click passes it on
     * as it is.
     */
    private var coverUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.knowledge_frag_knowledge
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        ARouter.getInstance().inject(this)
        // Pads the layout with the status bar view so content does not sit under the status bar.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar
            .statusBarView(binding.viewStatusBar)
            .init()

        initAdRv()
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.coverLiveData.observe(this) {
            coverUrl = it
            GlideUtils.showImg(it, binding.imgCover, R.drawable.default_shop_cover, false)
            hideLoading()
        }
        // A non-empty list puts its first item in coverUrl; an empty list keeps the earlier value,
        // so the image reloads the previous cover or the placeholder. Both cover observers write
        // the same field, and whichever fires last wins.
        viewModel.coverListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                coverUrl = it[0]
            }
            GlideUtils.showImg(
                coverUrl,
                binding.imgCover,
                R.drawable.default_shop_cover,
                false
            )
            hideLoading()
        }
        viewModel.bannerLiveData.observe(this) {
            // A null or empty list leaves the banner as it was and does not hide the loading
            // indicator.
            if (it == null || it.isEmpty()) {

            } else {
                initBanner(it)
                hideLoading()
            }
        }
        viewModel.adListLiveData.observe(this) {
            adList.clear()
            // Capped because there are only four slots; six URLs keep the first four.
            adList.addAll(it.take(4))
            setAdData()
        }
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
        }
    }

    override fun clickListener() {
        binding.tvSearch.onClick {
            // Skips rapid repeat taps so that only one search screen opens.
            if (!FastClickUtils.isFastClick()) {
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    KnowledgeSearchAct::class.java,
                    emptyArray()
                )
            }
        }
        binding.imgCover.onClick {
            binding.imgCover.showBigImg(requireContext(), coverUrl)
        }

    }

    /**
     * First shows slots 2 to 4 whenever there is any ad, then hides those past the count. With two
     * ads, slots 1 and 2 load and slots 3 and 4 are gone. Slot 1 is never hidden, and with no ads
     * the views keep their earlier state.
     */
    private fun setAdData() {
        if (adList.isNotEmpty()) {
            binding.imgAd2.visibility = View.VISIBLE
            binding.imgAd3.visibility = View.VISIBLE
            binding.imgAd4.visibility = View.VISIBLE
        }
        when (adList.size) {
            0 -> {}
            1 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                binding.imgAd2.visibility = View.GONE
                binding.imgAd3.visibility = View.GONE
                binding.imgAd4.visibility = View.GONE
            }
            2 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                binding.imgAd3.visibility = View.GONE
                binding.imgAd4.visibility = View.GONE
            }
            3 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                GlideUtils.show(adList[2], binding.imgAd3)
                binding.imgAd4.visibility = View.GONE
            }
            4 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                GlideUtils.show(adList[2], binding.imgAd3)
                GlideUtils.show(adList[3], binding.imgAd4)
            }
            else -> {}
        }
        // Listeners are set again on each call and look up their URL when tapped, so a slot with
        // no URL does nothing.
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


    private fun initBanner(bannerImgList: List<PictureBean>) {
        bannerList.clear()
        bannerImgList.forEach {
            // Adds a fixed host in front of each relative url for the viewer's list, while the
            // banner pages load the raw url.
            bannerList.add("http://app.example${it.url}")
        }

        binding.banner
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .create()
        // Keeps all other pages alive but never goes below 1: five pictures give 4, one picture
        // gives 1.
        binding.banner.setOffScreenPageLimit((bannerImgList.size - 1).coerceAtLeast(1))
        binding.banner.refreshData(bannerImgList)
    }

    private fun initAdRv() {
    }

    /**
     * Inner class so that it can reach binding, bannerList and the fragment's context.
     */
    inner class BannerAdapter : BaseBannerAdapter<PictureBean>() {
        override fun bindData(
            holder: BaseViewHolder<PictureBean>,
            data: PictureBean,
            position: Int,
            pageSize: Int,
        ) {
            val bannerImg = holder.findViewById<ImageView>(R.id.img_banner)
            GlideUtils.show(data.url, bannerImg)
            bannerImg.setOnClickListener {
                // Opens the viewer over all banner URLs at the tapped position; when the viewer
                // changes page, the callback moves the carousel to match without animation.
                XPopup.Builder(requireContext())
                    .asImageViewer(
                        bannerImg,//被点击的ImageView，
                        position,
                        bannerList,
                        true,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        Color.parseColor("#000000"),
                        { popupView, position ->
                            binding.banner.setCurrentItem(position, false)
                            // Deferred until after the page change lays out. It then walks banner
                            // to ViewPager2 to RecyclerView to the current page's image and hands
                            // that image to the viewer as its source view. If any of these steps
                            // does not match, nothing is updated.
                            binding.banner.post(Runnable {
                                val vg = binding.banner.getChildAt(0)
                                if (vg is ViewPager2) {
                                    val recyclerView = vg.getChildAt(0)
                                    if (recyclerView is RecyclerView) {
                                        val imageview = recyclerView.layoutManager
                                            ?.findViewByPosition(vg.currentItem)
                                            ?.findViewById<ImageView>(R.id.img_banner)
                                        if (imageview != null) popupView.updateSrcView(imageview)
                                    }
                                }
                            })
                        },
                        SmartGlideImageLoader(),
                        null
                    )
                    .show()
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.knowledge_item_banner
        }

    }

}
