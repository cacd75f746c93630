/*
 * Runs the chain statistics search screen, where the keyboard's search action asks
 * StatisticsSearchVM to search and the chain list is shown through StatisticsChainSearchAdapter.
 * doBusiness must run first: it binds the multi-state page to the list, sets the title and wires
 * up refresh, list clicks and the search action. When searchLiveData emits, addObserver hides the
 * soft keyboard and switches the multi-state page to success. Pull-to-refresh shows the indicator
 * and hides it again 1500 ms later on the main looper. Tapping a row opens StatisticsMemberAct.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.databinding.UserActStatisticsSearchBinding
import com.ixvedex.module_user.ui.adapter.StatisticsChainSearchAdapter
import com.ixvedex.module_user.vm.activity.StatisticsSearchVM
import com.zy.multistatepage.MultiStatePage

/**
 * @Description 统计数据-查询
 */
class StatisticsSearchAct :
    BaseTitleActivity<UserActStatisticsSearchBinding, StatisticsSearchVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Opens this screen with an explicit intent and no extra data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StatisticsSearchAct::class.java))
        }
    }

    /**
     * Built with null data on first access, which happens in initChainRv during doBusiness.
     */
    private val chainAdapter: StatisticsChainSearchAdapter by lazy {
        StatisticsChainSearchAdapter(null)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_statistics_search
    }

    override fun doBusiness() {
        // The empty block leaves the page with no retry action of its own.
        multiState = MultiStatePage.bindMultiState(binding.rvChain) {
        }
        setTitleView("统计数据")
        initRefresh()
        initChainRv()
        // Returning true consumes the search action so the keyboard does not handle it further;
        // any other action returns false and keeps its default handling.
        binding.edtSearch.setOnEditorActionListener { _: TextView?, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun addObserver() {
        super.addObserver()
        //搜索结果
        viewModel.searchLiveData.observe(this) { list ->
            KeyboardUtils.hideSoftInput(this)
            //关闭加载布局
            multiState?.showSuccess()
        }
    }

    /**
     * 初始化刷新列表
     */
    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * 初始化连锁数据列表
     */
    private fun initChainRv(){
        binding.rvChain.adapter=chainAdapter
        chainAdapter.setOnItemClickListener{ _, _, _ ->
            if (!FastClickUtils.isFastClick()){
                StatisticsMemberAct.start(this)
            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // A main-looper Handler posts the stop, so the indicator always ends about 1.5 s after the
        // pull.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 1500)
    }
    override fun onVisible() {

    }
}
