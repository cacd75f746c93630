/*
 * A screen of custom plans with two tabs, each backed by its own CustomListFrag instance created
 * by tab index. Pull-to-refresh, and every onResume, forward a refresh only to the fragment of the
 * selected tab. When the intent carries another user's id, the add and search controls are hidden,
 * and that id, shop name and staff name go to both fragments. The selected tab index also chooses
 * the search type and the add screen opened from clickListener.
 */
package com.ixvedex.yyb.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserActCustomListBinding
import com.ixvedex.yyb.ui.fragment.CustomListFrag
import com.ixvedex.yyb.vm.activity.CustomListVM

/**
 * Description: 自定义方案
 * */
class CustomListAct : BaseTitleActivity<UserActCustomListBinding, CustomListVM>(),
    SwipeRefreshLayout.OnRefreshListener {



    override fun getLayoutId(): Int {
        return R.layout.user_act_custom_list
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    /**
     * -1 is the value when no other user's id is passed; any other id hides the add and search
     * controls in doBusiness.
     */
    private val otherUserId: Int by lazy { intent.getIntExtra("otherUserId", -1) }
    private val shopName: String? by lazy { intent.getStringExtra("shopName") }
    private val staffName: String? by lazy { intent.getStringExtra("staffName") }

    private var oneKeyFrag: CustomListFrag? = null
    private var smartFrag: CustomListFrag? = null

    override fun doBusiness() {
        setTitleView("自定义方案")
        if(otherUserId != -1){
            binding.tvAdd.visibility = View.GONE
            binding.tvSearch.visibility = View.GONE
            binding.imgSearch.visibility = View.GONE
        }

        //初始化刷新控件
        initRefresh()
        //初始化TabLayout
        initTab()

    }

    //初始化刷新控件
    private fun initRefresh() {
        //刷新颜色
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        //设置刷新监听
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initTab() {
        val mFragments = ArrayList<Fragment>()
        val mTitles = arrayOf<String>("一键快捷", "智能用药")
        // The first argument is the tab index, so it matches the order of mTitles; the references
        // are kept so onRefresh can reach each fragment directly.
        oneKeyFrag = CustomListFrag.newInstance(0, otherUserId, shopName,staffName)
        smartFrag = CustomListFrag.newInstance(1, otherUserId, shopName,staffName)

        mFragments.add(oneKeyFrag!!)
        mFragments.add(smartFrag!!)
        binding.tabLayout.setTabData(
            mTitles,
            this,
            R.id.frameLayout,
            mFragments
        )
    }

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // Only the visible tab reloads, and any tab index other than 0 or 1 refreshes nothing.
        when (binding.tabLayout.currentTab) {
            0 -> {
                oneKeyFrag?.onRefresh()
            }
            1 -> {
                smartFrag?.onRefresh()
            }
        }
        // The spinner is cleared after a fixed 600 ms, independent of when the fragment finishes
        // loading.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)

        }, 600)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the current tab when this screen comes back into
        // view, including on first display.
        onRefresh()
    }
    /**
     * Handles taps on the search and add controls, and ignores any tap that FastClickUtils reports
     * as too fast.
     */
    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_search -> {
                if (!FastClickUtils.isFastClick()) {
                    // The current tab index is passed on as the search type, so tab 0 and tab 1
                    // open different searches.
                    CustomSearchAct.start(this, binding.tabLayout.currentTab)
                }
            }
            R.id.tv_add -> {
                if (!FastClickUtils.isFastClick()) {
                    // Tab 0 opens the quick-plan add screen and tab 1 the medicine add screen; any
                    // other index opens nothing.
                    when (binding.tabLayout.currentTab) {
                        0 -> {
                            CustomOneKeyAddAct.start(this)
                        }
                        1 -> {
                            CustomMedicineAddAct.start(this)
                        }
                    }
                }
            }
        }
    }


}
