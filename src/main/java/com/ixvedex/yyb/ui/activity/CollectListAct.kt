/*
 * Hosts two collection-list tabs, each a CollectListFrag for type 0 or 1, under one
 * pull-to-refresh layout. The intent's otherUserId, shopName and staffName are passed unchanged to
 * both fragments, and a supplied otherUserId also hides the search controls. A pull, and every
 * resume, calls onRefresh. onRefresh forwards the refresh to the fragment of the visible tab and
 * clears the spinner on a fixed 600 ms timer.
 */
package com.ixvedex.yyb.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseNormalActivity
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserActCollectListBinding
import com.ixvedex.yyb.ui.fragment.CollectListFrag
import com.ixvedex.yyb.vm.activity.CollectListVM

class CollectListAct : BaseNormalActivity<UserActCollectListBinding, CollectListVM>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun getLayoutId(): Int = R.layout.user_act_collect_list

    override fun getVariableId(): Int = BR.viewModel

    /**
     * -1 when the extra is absent, and only that value keeps the search controls visible.
     */
    private val otherUserId by lazy { intent.getIntExtra("otherUserId", -1) }
    private val shopName by lazy { intent.getStringExtra("shopName") }
    private val staffName by lazy { intent.getStringExtra("staffName") }

    override fun doBusiness() {
        val statusBarMgr = ImmersionBar.with(this, false)
        statusBarMgr.titleBar(binding.clTitleBar)
        statusBarMgr.init()

        if (otherUserId != -1) {
            binding.tvSearch.visibility = View.GONE
            binding.imgSearch.visibility = View.GONE
        }
        initRefresh()

        initTab()
    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initTab() {
        val mFragments = ArrayList<Fragment>()
        val mTitles = arrayOf("一键快捷", "智能用药")
        // The type argument 0 or 1 matches each fragment's tab position, which onRefresh relies on
        // when it picks a fragment by currentTab.
        oneKeyFrag = CollectListFrag.newInstance(0, otherUserId, shopName, staffName)
        smartFrag = CollectListFrag.newInstance(1, otherUserId, shopName, staffName)
        mFragments.add(oneKeyFrag!!)
        mFragments.add(smartFrag!!)

        // Titles and fragments are paired by position, so tab 0 shows oneKeyFrag and tab 1 shows
        // smartFrag inside frameLayout.
        binding.tabLayout.setTabData(
            mTitles,
            this@CollectListAct,
            R.id.frameLayout,
            mFragments
        )
    }

    /**
     * Null until initTab runs in doBusiness; onRefresh uses safe calls, so a refresh before then
     * only toggles the spinner.
     */
    private var oneKeyFrag: CollectListFrag? = null
    private var smartFrag: CollectListFrag? = null

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        //根据index判断刷新哪个Fragment
        when (binding.tabLayout.currentTab) {
            0 -> {
                oneKeyFrag?.onRefresh()
            }
            1 -> {
                smartFrag?.onRefresh()
            }
        }

        // The spinner stops after 600 ms whether or not the fragment has finished loading.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            setRefreshing(binding.refreshLayout, false)
        }, 600)
    }

    /**
     * Also runs on first display, so the visible tab's fragment is refreshed every time the screen
     * comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.tv_search -> {
                if (!FastClickUtils.isFastClick()) {
                    // Passes the current tab index, 0 or 1, to the search screen.
                    CollectSearchAct.start(this, binding.tabLayout.currentTab)
                }
            }
        }
    }

}
