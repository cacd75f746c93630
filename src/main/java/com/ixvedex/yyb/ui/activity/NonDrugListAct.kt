/*
 * Paged list of non-drug plans, either for the current user or, when an "otherUserId" extra is
 * present, for that user in read-only mode with add and search hidden. onResume calls onRefresh,
 * which resets pageNum to 1 and requests the first page, and load-more increments pageNum and
 * requests the next page. The page observer replaces or appends rows depending on pageNum and
 * turns load-more on or off by comparing pageNum with page_total. The failure observer steps
 * pageNum back after a failed load-more. Deleting a row sends an edit request and removes the row
 * locally at once, without waiting for the result.
 */
package com.ixvedex.yyb.ui.activity

import android.graphics.Color
import android.view.View
import com.base.library_base.base.BaseNormalActivity
import com.guanaj.easyswipemenulibrary.State
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActNonDrugListBinding
import com.ixvedex.yyb.ui.adapter.NonDrugAdapter
import com.ixvedex.yyb.vm.activity.NonDrugListVM
import com.zy.multistatepage.MultiStatePage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Description: 非药品方案列表
 */
class NonDrugListAct : BaseNormalActivity<UserActNonDrugListBinding, NonDrugListVM>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * The flag passed to the adapter is true only when another user's plans are shown; lazy so the
     * intent is read only on first use.
     */
    private val mAdapter: NonDrugAdapter by lazy { NonDrugAdapter(otherUserId != -1) }
    private var pageNum: Int = 1
    /**
     * -1 means no extra was given, which selects the user's own plans.
     */
    private val otherUserId: Int by lazy { intent.getIntExtra("otherUserId", -1) } // 可查看其他人方案
    private val shopName: String? by lazy { intent.getStringExtra("shopName") }
    private val staffName: String? by lazy { intent.getStringExtra("staffName") }

    /**
     * Stays -1 until doBusiness picks otherUserId or Constant.userId; used both for page requests
     * and as the staff value in delete requests.
     */
    private var requestId = -1

    override fun doBusiness() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.clTitleBar)
            init()
        }

        // Binds the multi-state page to the list so the empty or success state can replace it.
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)

        requestId = if (otherUserId != -1) otherUserId else Constant.userId

        // 查看其他人方案
        if (otherUserId != -1) {
            binding.run {
                tvAdd.visibility = View.GONE
                tvSearch.visibility = View.GONE
                imgSearch.visibility = View.GONE
            }
        }

        initRefresh()
        initRv()
    }

    override fun addObserver() {
        super.addObserver()

        viewModel.makePageRecipeBeanLiveData.observe(this){ data ->
            if (data.page_total > 0) {
                // Page 1 replaces the rows so that a refresh drops old data; later pages append to
                // them.
                if (pageNum == 1) mAdapter.setList(data.non_drugs) else mAdapter.addData(data.non_drugs)
                mAdapter.setShopInfo(shopName, staffName)

                // With page_total 3, pages 1 and 2 complete load-more, and page 3 ends it and
                // disables further loads.
                if (pageNum >= data.page_total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                    mAdapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                }

                // Covers a response with page_total above 0 but no rows.
                if (mAdapter.data.size == 0) showEmptyView() else multiState?.showSuccess()
            } else {
                showEmptyView()
            }
            setRefreshing(binding.refreshLayout, false)
        }

        // The row was already removed when delete was tapped, so this only confirms and stops the
        // spinner.
        viewModel.editRecipeLiveData.observe(this){
            ToastUtils.show("执行成功")
            setRefreshing(binding.refreshLayout, false)
        }

        // Each failure ends the spinner and marks load-more failed, then shows the empty state
        // when no rows are shown.
        viewModel.multiStateLiveData.observe(this){
            // Reverts the increment made by load-more so the next attempt asks for the same page,
            // e.g. a failed page 3 leaves pageNum at 2; a first-page failure is left as is.
            if (mAdapter.loadMoreModule.isLoading && pageNum > 1) pageNum--
            mAdapter.loadMoreModule.loadMoreFail()
            setRefreshing(binding.refreshLayout, false)
            if (mAdapter.data.size == 0) showEmptyView()
        }
    }

    private fun showEmptyView(){
        multiState?.show(EmptyCollectState::class.java, true) {
            (it as EmptyCollectState).run {
                emptyTitle = "暂无方案"
                emptyContent = "请点击“新增”创建非药品方案。"
            }
        }
    }

    /**
     * Reloads from page 1 every time the screen returns, so a plan added in NonDrugAddAct appears.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    private fun initRefresh(){
        binding.refreshLayout.run {
            setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
            setOnRefreshListener(this@NonDrugListAct)
        }
    }

    private fun initRv(){
        binding.recyclerView.adapter = mAdapter

        // pageNum is advanced before the request, and the failure observer undoes it.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNum++
            viewModel.getNonDrugs(pageNum, requestId)
        }

        mAdapter.run {
            addChildClickViewIds(R.id.img_more, R.id.tv_delete)
            setOnItemChildClickListener { _, view, position ->
                val layout = mAdapter.getViewByPosition(position, R.id.es) as EasySwipeMenuLayout
                // 根据id 处理点击事件
                when (view.id) {
                    R.id.img_more -> {
                        // Opens the swipe menu only if the cached state is not already right-open.
                        if (EasySwipeMenuLayout.getStateCache()!= State.RIGHTOPEN)
                            layout.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                    R.id.tv_delete -> {
                        val items = hashMapOf<String, Any>()
                        // Reads the row before removeAt, since removal shifts later positions.
                        val item = mAdapter.data[position]
                        items["id"] = item.id
                        items["disease"] = item.disease
                        items["staff"] = requestId
                        viewModel.editNonDrug(items)
                        mAdapter.removeAt(position)
                        if (mAdapter.data.size == 0) {
                            showEmptyView()
                        }
                        // Closes the swipe menu on the row view that was looked up before the
                        // removal.
                        layout.resetStatus()
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        // Stops load-more from firing by itself when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        pageNum = 1
        viewModel.getNonDrugs(pageNum, requestId)
    }

    override fun getLayoutId(): Int = R.layout.user_act_non_drug_list

    override fun getVariableId(): Int = BR.viewModel

    fun clickListener(view:View){
        when(view.id){
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_add -> {
                // Add and search open only when FastClickUtils.isFastClick() returns false.
                if (!FastClickUtils.isFastClick())
                    NonDrugAddAct.start(this)
            }

            R.id.tv_search -> {
                if (!FastClickUtils.isFastClick())
                    NonDrugSearchAct.start(this)
            }
        }
    }
}
