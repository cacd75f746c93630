/*
 * Drives a knowledge-base search screen that runs the view model's search when the keyboard's
 * search key is pressed, then shows the results in a list. The multi-state wrapper is bound to the
 * RecyclerView and stored first, so the result observer can switch it between its empty and
 * success states. Tapping a result opens DescBookAct with that row's nickname and id. The
 * pull-to-refresh gesture only shows the spinner for a fixed time and does not reload anything.
 */
package com.ixvedex.module_knowledge.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.ixvedex.library_common.multistate.showEmpty
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.module_knowledge.BR
import com.ixvedex.module_knowledge.R
import com.ixvedex.module_knowledge.databinding.KnowledgeActKnowledgeSearchBinding
import com.ixvedex.module_knowledge.ui.adapter.KnowledgeSearchAdapter
import com.ixvedex.module_knowledge.vm.activity.KnowledgeSearchVM
import com.zy.multistatepage.MultiStatePage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class KnowledgeSearchAct : BaseTitleActivity<KnowledgeActKnowledgeSearchBinding, KnowledgeSearchVM>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created on first use with no data; initRv attaches it to the list, and every search result
     * later replaces its contents.
     */
    private val mAdapter: KnowledgeSearchAdapter by lazy {KnowledgeSearchAdapter(null)}

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.knowledge_act_knowledge_search
    }


    override fun doBusiness() {
        val eduMultiStatePage = MultiStatePage.bindMultiState(binding.recyclerView) {

        }
        // Must be stored before any search result arrives, because the observer reaches the
        // wrapper only through getMultiState(), and its safe calls silently do nothing while it is
        // unset.
        setMultiState(eduMultiStatePage)
        setTitleView("知识库搜索")
        initRefresh()
        initRv()

        // Returning true only for IME_ACTION_SEARCH consumes that key; every other editor action
        // returns false and keeps its default handling.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.searchLiveData.observe(this, Observer {
            // Each result hides the keyboard, replaces the whole list and switches the page to its
            // empty state when there is no result, else to its success state.
            KeyboardUtils.hideSoftInput(this)
            mAdapter.setList(it)
            if (mAdapter.data.size == 0) {
                getMultiState()?.showEmpty()
            } else {
                getMultiState()?.showSuccess()
            }
        })
        viewModel.multiStateLiveData.observe(this, Observer {
        })
    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED,Color.BLUE,Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        // The row is looked up by position on each tap. FastClickUtils drops rapid repeat taps, so
        // a quick double tap opens only one detail screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val nickname = mAdapter.data.get(position).nickname
            if (!FastClickUtils.isFastClick()) {
                DescBookAct.start(this,nickname,mAdapter.data.get(position).id)
            }
        }
    }

    /**
     * Shows the spinner, then hides it 1500 ms later on the main thread; the query is not run
     * again.
     */
    override fun onRefresh() {
        setRefreshing(binding.refreshLayout,true)
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout,false)
        },1500)
    }

    override fun onVisible() {

    }
}
