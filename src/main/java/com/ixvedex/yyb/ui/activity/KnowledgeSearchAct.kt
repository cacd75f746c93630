/*
 * Runs a knowledge-base search screen. The keyboard's search action asks the view model to search,
 * and the observed result list either fills the adapter and switches the multi-state page to its
 * success view, or shows a "no results" toast when it is empty. Tapping a row routes to a detail
 * screen with that row's id. Pull-to-refresh only animates the indicator for 1.5 seconds and
 * reloads nothing. multiState is bound first in doBusiness so that the result observer can reach
 * it.
 */
package com.ixvedex.yyb.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.KnowledgeActKnowledgeSearchBinding
import com.ixvedex.yyb.ui.adapter.KnowledgeSearchAdapter
import com.ixvedex.yyb.vm.activity.KnowledgeSearchVM
import com.zy.multistatepage.MultiStatePage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class KnowledgeSearchAct : BaseTitleActivity<KnowledgeActKnowledgeSearchBinding, KnowledgeSearchVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    private val mAdapter: KnowledgeSearchAdapter by lazy { KnowledgeSearchAdapter(null) }

    override fun doBusiness() {
        // The multi-state page wraps the recycler view; the result observer reaches it through a
        // safe call.
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)
        setTitleView("知识库搜索")
        initRefresh()
        initRv()
        // 输入法事件监听
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                // Returning true consumes the search action; any other IME action returns false so
                // the default handling still runs.
                true
            } else false
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.searchLiveData.observe(this) {
            // The keyboard is hidden for every result, empty or not.
            KeyboardUtils.hideSoftInput(this)
            // On an empty result setList is skipped, so the previous list stays on screen under
            // the toast.
            if (it.isNotEmpty()) {
                mAdapter.setList(it)
                multiState?.showSuccess()
            } else ToastUtils.show("无搜索结果")
        }

        viewModel.multiStateLiveData.observe(this@KnowledgeSearchAct) {

        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!FastClickUtils.isFastClick()) {
                // The position indexes mAdapter.data, so the id sent is the clicked row's id; the
                // fast-click check drops rapid repeat taps.
                ARouter.getInstance().build("/knowledgeAct/DescBookAct")
                    .withInt("drugId", mAdapter.data[position].id).navigation()
            }
        }
    }

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // Nothing is reloaded here; the indicator is switched off 1500 ms later on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({ setRefreshing(binding.refreshLayout, false) },1500)
    }

    override fun getLayoutId(): Int  = R.layout.knowledge_act_knowledge_search

    override fun getVariableId(): Int = BR.viewModel

}
