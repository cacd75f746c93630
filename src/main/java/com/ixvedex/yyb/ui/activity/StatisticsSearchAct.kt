/*
 * Search page for pharmacy chains. The keyboard's search action asks the view model to search.
 * Each list it publishes hides the keyboard, replaces the adapter data and marks the list as
 * loaded. Tapping a result opens StatisticsMemberAct for that entry, ignoring rapid repeat taps,
 * and pull-to-refresh only plays the spinner without reloading anything.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.UserActStatisticsSearchBinding
import com.ixvedex.yyb.ui.adapter.StatisticsChainSearchAdapter
import com.ixvedex.yyb.vm.activity.StatisticsSearchVM
import com.zy.multistatepage.MultiStatePage

class StatisticsSearchAct : BaseTitleActivity<UserActStatisticsSearchBinding, StatisticsSearchVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val chainAdapter: StatisticsChainSearchAdapter by lazy { StatisticsChainSearchAdapter(null) }

    override fun doBusiness() {
        // The multi-state page wraps the result list itself, so state changes swap the list area
        // only.
        multiState = MultiStatePage.bindMultiState(binding.rvChain)
        setTitleView("统计数据")
        initRefresh()
        initChainRv()

        //键盘监听是否操作按钮
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; any other action returns false so the
                // default editor handling still runs.
                viewModel.search()
                true
            } else {
                false
            }
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.pharmacyLiveData.observe(this) {
            // Runs on every published result, including an empty list, which still shows the
            // success state.
            KeyboardUtils.hideSoftInput(this)
            chainAdapter.setList(it)
            multiState?.showSuccess()
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initChainRv() {
        binding.rvChain.adapter = chainAdapter
        chainAdapter.setOnItemClickListener { _, _, position ->
            if (!FastClickUtils.isFastClick()) {
                //选择了连锁药店，跳转至统计数据病患
                val name = chainAdapter.data[position].name
                // The entry's name becomes the next page's title and its id becomes the shopId
                // extra.
                val shopId = chainAdapter.data[position].id
                StatisticsMemberAct.start(this, name, shopId)
            }
        }
    }

    //下拉刷新仅展示刷新动画
    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // Posted on the main looper so the spinner is stopped on the UI thread after 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 1500)
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_statistics_search
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StatisticsSearchAct::class.java))
        }
    }
}
