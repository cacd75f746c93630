/*
 * A search screen over the user's saved plans, showing paged results in a swipeable list where a
 * row can be opened or deleted. Results arrive through searchLiveData, deletions through
 * deleteLiveData, and failures through multiStateLiveData; these observers, the load-more listener
 * and onRefresh all share pageNum. A search starts only when the keyboard search action or the
 * search icon calls onRefresh, which resets paging to the first page. The pageType taken from the
 * launching intent picks the input hint and goes with every search and delete request.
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
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActCollectSearchBinding
import com.ixvedex.yyb.ui.adapter.SmartCollectAdapter
import com.ixvedex.yyb.vm.activity.CollectSearchVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Description:收藏搜索
 * */
class CollectSearchAct : BaseTitleActivity<UserActCollectSearchBinding, CollectSearchVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The type passed to start is read back into pageType in doBusiness: 0 selects the first hint,
     * and any other value selects the second.
     */
    companion object {
        const val TYPE = "type"

        fun start(context: Context, type: Int) {
            val intent = Intent(context, CollectSearchAct::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.user_act_collect_search
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    private var pageType = 0
    private val mAdapter by lazy { SmartCollectAdapter() }
    /**
     * The one-based page last requested; the load-more listener increments it before requesting,
     * and the failure observer steps it back.
     */
    private var pageNum = 1

    override fun doBusiness() {
        setTitleView("收藏方案")

        //初始化状态页控件
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)

        // A missing extra falls back to 0, the same as an explicit type 0.
        pageType = intent.getIntExtra(TYPE, 0)
        if (pageType == 0) {
            binding.edtSearch.hint = "请输入已收藏的方案（疾病名）"
        } else {
            binding.edtSearch.hint = "请输入已收藏的方案（疾病/疾病+症状名）"
        }

        //初始化刷新控件
        initRefresh()

        //初始化列表
        initRv()

        //设置搜索监听
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the IME search action, so the keyboard does not also
                // handle it.
                onRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.imgSearch.setOnClickListener {
            onRefresh()
        }

    }

    override fun addObserver() {
        super.addObserver()
        //搜索结果
        viewModel.searchLiveData.observe(this) {
            // A page_total of zero or less is treated as no results, whatever page was requested.
            if (it.page_total > 0) {
                if (pageNum == 1) {
                    mAdapter.setList(it.recipes)
                } else {
                    mAdapter.addData(it.recipes)
                }
                // With page_total 3, loading more stays enabled after pages 1 and 2; once pageNum
                // reaches 3, the end footer shows and further loading is switched off.
                if (pageNum >= it.page_total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                    mAdapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                }

                // Checking the adapter rather than the response means an empty first page still
                // shows the empty state even when page_total is positive.
                if (mAdapter.data.size == 0) {
                    showEmptyView()
                } else {
                    multiState?.showSuccess()
                }
            } else {
                showEmptyView()
            }
            hideLoading()
        }

        //删除
        viewModel.deleteLiveData.observe(this) {
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
            hideLoading()
        }

        //状态页
        viewModel.multiStateLiveData.observe(this) {
            ToastUtils.show("操作失败。 code=$it")
            if (mAdapter.loadMoreModule.isLoading) {
                // Undoes the increment from the load-more listener, so a retry asks for the same
                // page again; a failed refresh leaves pageNum at 1.
                pageNum--
                mAdapter.loadMoreModule.loadMoreFail()
            }
            hideLoading()
        }
    }


    private fun initRefresh() {
        //刷新颜色
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        //设置刷新监听
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter

        //加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request, so the observer sees the new page number when
            // deciding between replacing and appending.
            pageNum++
            viewModel.search(
                pageNum,
                pageType,
                Constant.userId
            )
        }
        mAdapter.addChildClickViewIds(R.id.img_more, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val es = mAdapter.getViewByPosition(position, R.id.es) as EasySwipeMenuLayout
            when (view.id) {
                R.id.img_more -> {
                    // The swipe state is read from a shared cache rather than from this row, and
                    // the menu is opened only when that cache is not already right-open.
                    if (EasySwipeMenuLayout.getStateCache() !== State.RIGHTOPEN) {
                        es.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete -> {
                    // The bean is read before removeAt, because afterwards this position points at
                    // the next row.
                    val bean = mAdapter.data[position]

                    val json = JSONObject()
                    json.put("id", bean.id)
                    json.put("collect_del", 1)
                    json.put("staff", Constant.userId)
                    val body = json.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                    showLoading()
                    viewModel.deleteCollect(pageType, body)
                    // The row is removed without waiting for deleteLiveData; if the delete fails,
                    // only the failure toast appears and the row stays hidden until the next
                    // search.
                    mAdapter.removeAt(position)
                    if (mAdapter.data.size == 0) {
                        showEmptyView()
                    }
                    // Closes the swipe menu on the view that was obtained before the removal.
                    es.resetStatus()
                }
            }
        }
    }

    //空白页
    private fun showEmptyView() {
        // The state callback fills in the title and body of the empty-collection page each time it
        // is shown.
        multiState?.show(
            EmptyCollectState::class.java,
            true
        ) { state ->
            val emptyState = state as EmptyCollectState
            emptyState.emptyTitle = "暂无收藏方案"
            emptyState.emptyContent = "请在智能方案或自选方案里进行收藏"
        }
    }

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // Stops the adapter from starting a load-more on its own when the first page does not fill
        // the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        pageNum = 1
        showLoading()
        viewModel.search(
            pageNum,
            pageType,
            Constant.userId
        )
        // The pull-to-refresh spinner is hidden after a fixed 600 ms, whether or not the search
        // has returned; the loading dialog is closed separately by the observers.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            setRefreshing(binding.refreshLayout, false)
        }, 600)

    }
}
