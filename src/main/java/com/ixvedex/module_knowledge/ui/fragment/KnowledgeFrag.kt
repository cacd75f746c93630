/*
 * Shows the knowledge home screen. doBusiness stores the user id in Constant, pads the status bar
 * and asks the view model for the cover. The observers set up in addObserver draw the cover and
 * the banner from whatever lists the view model posts. They close the loading indicator on banner
 * data or on a state change. The search field opens KnowledgeSearchAct.
 */
package com.ixvedex.module_knowledge.ui.fragment

import com.base.library_base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_knowledge.BR
import com.ixvedex.module_knowledge.R
import com.ixvedex.module_knowledge.config.Constant
import com.ixvedex.module_knowledge.databinding.KnowledgeFragKnowledgeBinding
import com.ixvedex.module_knowledge.ui.activity.KnowledgeSearchAct
import com.ixvedex.module_knowledge.ui.adapter.BannerAdapter
import com.ixvedex.module_knowledge.vm.fragment.KnowledgeVM
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class KnowledgeFrag: BaseLazyFragment<KnowledgeFragKnowledgeBinding, KnowledgeVM>(){
    /**
     * Created lazily once and reused each time initBanner runs, so every banner rebuild shares one
     * adapter.
     */
    private val bannerAdapter by lazy { BannerAdapter() }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.knowledge_frag_knowledge
    }

    override fun onVisible() {

    }

    override fun doBusiness() {
        //获取用户id
        Constant.userId = getUserId()

        //设置状态栏占位图高度
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatusBar)
            .init()

        //获取数据
        viewModel.getCover()
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.coverLiveData.observe(this){
            // Only the first cover is shown, with corner radius 8; an empty list shows no cover.
            val cover = it.firstOrNull()
            if (cover != null) GlideUtils.showRound(cover.url, binding.imgCover, 8)
        }

        viewModel.bannerLiveData.observe(this){
            initBanner(it)
            // Loading is closed both here and on any multi-state change, so either outcome ends
            // it.
            hideLoading()
        }

        viewModel.multiStateLiveData.observe(this){
            hideLoading()
        }
    }

    override fun clickListener() {
        binding.tvSearch.onClick {
            // Taps that FastClickUtils counts as fast are ignored, so repeated taps do not open
            // several search screens.
            if(!FastClickUtils.isFastClick())
                requireActivity().startActivity<KnowledgeSearchAct>()
        }
    }

    private fun initBanner(bannerImgList: List<PictureBean>){
        // Each banner emission re-runs this whole chain. The chain ties the banner to this
        // fragment's lifecycle and finishes with create() before refreshData hands it the picture
        // list.
        binding.banner
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .setOnPageClickListener { view, position ->

            }
            .create()

        binding.banner.refreshData(bannerImgList)
    }
}
