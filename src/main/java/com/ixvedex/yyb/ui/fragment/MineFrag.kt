/*
 * Builds the user's profile page. On startup it stores the user id in Constant and asks MineVM for
 * the cover and user info. The view model's LiveData observers then fill in the cover, shop name,
 * user name, position and avatar, and copy the names into Constant. coverUrl is shared by both
 * cover observers and by the cover tap that opens a large preview. Each menu row opens another
 * screen, guarded by FastClickUtils.
 */
package com.ixvedex.yyb.ui.fragment

import com.base.library_base.base.BaseLazyFragment
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.ext.showBigImg
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserFragMineBinding
import com.ixvedex.yyb.ui.activity.AboutAct
import com.ixvedex.yyb.ui.activity.CollectListAct
import com.ixvedex.yyb.ui.activity.CustomListAct
import com.ixvedex.yyb.ui.activity.NonDrugListAct
import com.ixvedex.yyb.ui.activity.StatisticsAct
import com.ixvedex.yyb.vm.fragment.MineVM
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class MineFrag : BaseLazyFragment<UserFragMineBinding, MineVM>() {

    /**
     * Latest cover address. It stays null until one of the cover observers sets it, and a tap
     * before then passes null to the preview.
     */
    private var coverUrl: String? = null

    override fun getLayoutId(): Int = R.layout.user_frag_mine
    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        ImmersionBar.with(this, false).statusBarView(binding.viewStatusBar).init()
        // The id is stored in Constant before the view-model request starts.
        Constant.userId = getUserId()
        viewModel.getCoverAndUserInfo()
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.coverLiveData.observe(this) {
            coverUrl = it
            GlideUtils.showImg(it, binding.imgCover,
                R.drawable.default_shop_cover,
                false
            )
            // Each data observer and the state observer call hideLoading, so loading ends
            // whichever of them fires.
            hideLoading()
        }

        viewModel.coverListLiveData.observe(this) {
            // An empty list keeps the previous coverUrl, either null or a value from
            // coverLiveData. The cover is then redrawn with that value, and default_shop_cover is
            // passed in as well.
            if (it.isNotEmpty()) coverUrl = it[0]
            GlideUtils.showImg(coverUrl, binding.imgCover,
                R.drawable.default_shop_cover,
                false
            )
            hideLoading()
        }
        viewModel.userLiveData.observe(this) {
            binding.tvShopName.text = it.pharmacy.name
            binding.tvName.text = it.username
            binding.tvDuty.text = it.position
            // The shop and user names are copied into Constant so they can be read outside this
            // fragment.
            Constant.pharmac = it.pharmacy.name
            Constant.userName = it.username
            // avatar is a relative path; avoid a double slash when joining it to the host
            if (it.avatar.startsWith('/')) {
                Glide.with(this).load("http://app.pharmacy.example" + it.avatar)
                    .into(binding.imgAvatar)
            } else {
                Glide.with(this).load("http://app.pharmacy.example/" + it.avatar)
                    .into(binding.imgAvatar)
            }
        }



        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
        }
    }

    override fun clickListener() {
        super.clickListener()
        // The empty handler makes the background clickable, so taps there stop at this view.
        binding.viewUserInfoBg.onClick {  }
        binding.tvStatistics.onClick {
            // The screen opens only when isFastClick returns false. A tap it flags as too quick
            // does nothing.
            if (!FastClickUtils.isFastClick()) {
                startActivity<StatisticsAct>()
            }
        }
        binding.tvCustom.onClick {
            if (!FastClickUtils.isFastClick()) {
                startActivity<CustomListAct>()
            }
        }
        binding.tvCollect.onClick {
            if (!FastClickUtils.isFastClick()) {
                startActivity<CollectListAct>()
            }
        }
        binding.tvNonDrug.onClick {
            if (!FastClickUtils.isFastClick()) {
                startActivity<NonDrugListAct>()
            }
        }
        binding.tvAbout.onClick {
            if (!FastClickUtils.isFastClick()) {
                startActivity<AboutAct>()
            }
        }
        // Unlike the menu rows, this tap has no fast-click check. It previews whatever coverUrl
        // holds at that moment.
        binding.imgCover.onClick {
            binding.imgCover.showBigImg(requireContext(), coverUrl)
        }


    }

}
