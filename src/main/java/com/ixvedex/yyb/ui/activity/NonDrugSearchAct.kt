/*
 * Runs a keyword search over non-drug plans, shows the results in a paged list with
 * pull-to-refresh and load-more, and lets a row be deleted from its swipe menu. Four things start
 * a request: the keyboard search action, the search icon, pull-to-refresh and load-more. Each one
 * sets pageNum and then calls search(), which hands the page, the user id and the keyword to the
 * view model. Results come back through makePageRecipeBeanLiveData, whose observer uses pageNum to
 * decide whether to replace or append the rows. The failure observer rolls pageNum back only when
 * a load-more was in progress.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActNonDrugSearchBinding
import com.ixvedex.yyb.ui.adapter.NonDrugAdapter
import com.ixvedex.yyb.vm.activity.NonDrugSearchVM
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.OnNotifyListener

class NonDrugSearchAct : BaseTitleActivity<UserActNonDrugSearchBinding,NonDrugSearchVM>(),SwipeRefreshLayout.OnRefreshListener {
    companion object{
        fun start(context: Context){
            context.startActivity(
                Intent(
                    context,
                    NonDrugSearchAct::class.java
                )
            )
        }
    }

    private val mAdapter by lazy { NonDrugAdapter() }

    /**
     * This is the 1-based page of the latest request. A new search or a refresh resets it to 1,
     * load-more increments it, and a failed load-more decrements it.
     */
    private var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.user_act_non_drug_search
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        // The multi-state view must be bound first, because showEmptyView and the observers reach
        // it only through a null-safe call.
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)
        setTitleView("非药品方案")
        initRefresh()
        initRv()
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Resetting to 1 makes the observer replace the list rather than append to it.
                pageNum = 1
                showLoading()
                //搜索
                search()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        binding.imgSearch.setOnClickListener {
            pageNum = 1
            showLoading()
            //搜索
            search()
        }
    }



    override fun addObserver() {
        super.addObserver()
        viewModel.makePageRecipeBeanLiveData.observe(this, Observer {
            KeyboardUtils.hideSoftInput(this)
            // A page_total of 0 is treated as no results, and the adapter is left untouched.
            if (it.page_total > 0){
                // Page 1 replaces the whole list, and any later page is appended. For example, the
                // first load-more sends pageNum 2, so those rows are added after page 1.
                if (pageNum == 1){
                    mAdapter.setList(it.non_drugs)
                }else{
                    mAdapter.addData(it.non_drugs)
                }
                // With page_total 3, pages 1 and 2 finish loading and keep load-more enabled,
                // while page 3 ends it and switches it off.
                if (pageNum >= it.page_total){
                    mAdapter.loadMoreModule.loadMoreEnd()
                    mAdapter.loadMoreModule.isEnableLoadMore = false
                }else{
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                }
                // A positive page_total can still come with an empty list, so emptiness is checked
                // on the adapter itself.
                if(mAdapter.data.size ==0){
                    showEmptyView()
                }else{
                    multiState?.showSuccess()
                }
            }else{
                showEmptyView()
            }
            hideLoading()
            setRefreshing(binding.refreshLayout, false)
        })
        // This fires after editNonDrug, which the delete action sends.
        viewModel.editRecipeLiveData.observe(this, Observer {
            ToastUtils.show("执行成功")
            setRefreshing(binding.refreshLayout, false)
            hideLoading()
        })
        viewModel.multiStateLiveData.observe(this, Observer {
            ToastUtils.show("执行操作失败。 code=$it")
            // Only a failed load-more undoes its increment, so the next scroll asks for the same
            // page again.
            if (mAdapter.loadMoreModule.isLoading) {
                pageNum--
                mAdapter.loadMoreModule.loadMoreFail()
            }
            setRefreshing(binding.refreshLayout, false)
            hideLoading()
        })
    }

    private fun initRefresh(){
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv(){
        binding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            // The page is incremented before search(), so the observer sees pageNum above 1 and
            // appends the rows.
            pageNum++
            search()
        })
        mAdapter.addChildClickViewIds(R.id.img_more,R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val easySwipe = mAdapter.getViewByPosition(position,R.id.es) as EasySwipeMenuLayout
            when(view.id){
                R.id.img_more->{
                    // The menu is opened only if the cached swipe state is not already right-open.
                    if (EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                        easySwipe.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete->{
                    // A delete is sent as an edit with empty content, carrying the entry's id and
                    // disease and the current user id.
                    val mapOf = HashMap<String, Any>()
                    val entity = mAdapter.data[position]
                    mapOf["id"] = entity.id
                    mapOf["content"] = ""
                    mapOf["disease"] = entity.disease
                    mapOf["staff"] = Constant.userId
                    viewModel.editNonDrug(mapOf)
                    // The row is removed locally straight away. A failed request only shows a
                    // toast and does not put the row back.
                    mAdapter.removeAt(position)
                    if (mAdapter.data.size == 0){
                        showEmptyView()
                    }
                    easySwipe.resetStatus()
                }
            }
        }
    }

    private fun showEmptyView(){
        multiState?.show(EmptyCollectState::class.java,true, OnNotifyListener {
            (it as EmptyCollectState).apply {
                setEmptyTitle("暂无方案")
                setEmptyContent("请点击“新增”创建非药品方案。")
            }
        })
    }

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // This stops load-more from starting on its own while a refreshed list does not fill the
        // page.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        pageNum = 1
        showLoading()
        search()
        // The spinner is cleared after 600 ms whether or not the search has returned. The
        // observers also clear it.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 600)
    }

    private fun search(){
        // Only a null keyword is rejected. Any other text is sent along with the current pageNum
        // and the user id.
        val edtKeyword = viewModel.edtKeyword.get()
        if (edtKeyword != null) {
            viewModel.search(pageNum,Constant.userId,edtKeyword)
        }else{
            ToastUtils.show("请输入搜索内容")
        }
    }

}
