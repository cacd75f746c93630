/*
 * Shows the user's profile screen. doBusiness stores the id from getUserId() in Constant, then
 * asks MineVM for the cover images and the user record. The observers in addObserver fill in the
 * cover, names and avatar from the LiveData results. They copy the pharmacy name, username and a
 * level taken from the position into Constant, and hide the loading indicator. The click listeners
 * open the statistics, custom, collection, non-drug and about activities.
 */
package com.ixvedex.module_user.ui.fragment

import com.base.library_base.base.BaseLazyFragment
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserFragMineBinding
import com.ixvedex.module_user.ui.activity.AboutAct
import com.ixvedex.module_user.ui.activity.CollectListAct
import com.ixvedex.module_user.ui.activity.CustomListAct
import com.ixvedex.module_user.ui.activity.NonDrugListAct
import com.ixvedex.module_user.ui.activity.StatisticsAct
import com.ixvedex.module_user.vm.fragment.MineVM
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class MineFrag : BaseLazyFragment<UserFragMineBinding, MineVM>() {

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_frag_mine
    }

    /**
     * Order matters here: Constant.userId must be set before getUserInfo receives it as its
     * argument.
     */
    override fun doBusiness() {
        // Sizes the viewStatusBar placeholder to the system status bar, so the header content sits
        // below it.
        ImmersionBar.with(this).statusBarView(binding.viewStatusBar).init()
        Constant.userId = getUserId()
        viewModel.getCover()
        viewModel.getUserInfo(Constant.userId)
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.coverLiveData.observe(this, {
            // Only the first cover is shown; an empty list shows no cover.
            val cover = it.firstOrNull()
            if (cover != null) GlideUtils.showRound(cover.url, binding.imgCover, 8)
            hideLoading()
        })
        viewModel.userLiveData.observe(this, {
            binding.tvShopName.text = it.pharmacy.name
            binding.tvName.text = it.username
            binding.tvDuty.text = it.position

            // These Constant fields are rewritten on every userLiveData emission, so they follow
            // the latest user record received.
            Constant.pharmac = it.pharmacy.name
            Constant.userName = it.username
            // The leading-slash check avoids a doubled or missing separator: "/a.png" and "a.png"
            // both load the host plus "/a.png". An empty avatar takes the second branch.
            if (it.avatar.startsWith('/')) Glide.with(this).load("http://media.example" + it.avatar).into(binding.imgAvatar)
            else Glide.with(this).load("http://media.example/" + it.avatar).into(binding.imgAvatar)

            // This is an exact string match on position: "药师" gives level 1, "店长" gives level 2,
            // and any other value, including an empty one, gives level 3.
            if (it.position == "药师") Constant.userLevel = 1
            else if (it.position == "店长") Constant.userLevel = 2
            else Constant.userLevel = 3
        })
        // Any multi-state change hides the loading indicator, so it is also cleared when neither
        // data observer fires.
        viewModel.multiStateLiveData.observe(this, {
            hideLoading()
        })
    }

    override fun clickListener() {
        super.clickListener()
        binding.viewUserInfoBg.onClick {

        }
        binding.tvStatistics.onClick {
            // Each navigation starts its activity only when FastClickUtils.isFastClick() returns
            // false, so a tap it judges too quick is dropped.
            if (!FastClickUtils.isFastClick()) {
                requireActivity().startActivity<StatisticsAct>()
            }
        }
        binding.tvCustom.onClick {
            if (!FastClickUtils.isFastClick()) {
                requireActivity().startActivity<CustomListAct>()
            }
        }
        binding.tvCollect.onClick {
            if (!FastClickUtils.isFastClick()) {
                requireActivity().startActivity<CollectListAct>()
            }
        }
        binding.tvNonDrug.onClick {
            if (!FastClickUtils.isFastClick()) {
                requireActivity().startActivity<NonDrugListAct>()
            }
        }
        binding.tvAbout.onClick {
            if (!FastClickUtils.isFastClick()) {
                requireActivity().startActivity<AboutAct>()
            }
        }
    }

    override fun onVisible() {

    }

}
