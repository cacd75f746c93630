/*
 * Shows a paged list of non-drug items for Constant.userId. Page 1 loads on every resume and on
 * pull-to-refresh, and later pages load when the list is scrolled to its end. Each page arrives
 * through makePageRecipeBeanLiveData: page 1 rebuilds the list through initRv, later pages are
 * appended, and page_total caps the paging. The page counter is shared by onResume, onRefresh and
 * the scroll listener, and each one resets or advances it before calling getNonDrugs.
 */
package com.ixvedex.module_user.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseNormalActivity
import com.guanaj.easyswipemenulibrary.State
import com.gyf.immersionbar.ImmersionBar
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserNonDrugItem
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActNonDrugListBinding
import com.ixvedex.module_user.ui.adapter.NonDrugAdapter
import com.ixvedex.module_user.vm.activity.NonDrugListVM
import com.zy.multistatepage.MultiStatePage

/**
 * 非药物建议
 */
class NonDrugListAct : BaseNormalActivity<UserActNonDrugListBinding, NonDrugListVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set from each response's page_total; load-more stops once page reaches it.
     */
    var pageTotal = 0
    private val mAdapter by lazy { NonDrugAdapter(null) }
    /**
     * 1-based index of the last requested page; it is reset to 1 before any full reload.
     */
    var page: Int = 1

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.user_act_non_drug_list

    override fun doBusiness() {
        ImmersionBar.with(this).titleBar(binding.clTitleBar).init()
        // multiState hosts the empty state shown when a response is null or has page_total below
        // 1.
        multiState = MultiStatePage.bindMultiState(binding.recyclerView) {
        }
        initRefresh()
    }

    override fun addObserver() {
        super.addObserver()


        viewModel.makePageRecipeBeanLiveData.observe(this, Observer {
            // A null response or a page_total of 0 shows the empty state and leaves pageTotal and
            // the list unchanged.
            if (it == null || it.page_total < 1) {
                multiState?.show(EmptyCollectState::class.java, true) { state ->
                    (state as EmptyCollectState).apply {
                        setEmptyTitle("暂无方案")
                        setEmptyContent("请在点击“新增”创建非药品方案。")
                    }
                }
                return@Observer
            }
            pageTotal = it.page_total
            // page tells which request this response answers: 1 replaces the whole list, any other
            // value appends.
            if (page == 1) {
                initRv(it.non_drugs)
            } else {
                mAdapter.addData(it.non_drugs)
            }
            showEmpty()
        })

        viewModel.multiStateLiveData.observe(this, Observer {
            showEmpty()
        })
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Sets llEmpty from the adapter's current size, so it works after a load, an append or a
     * removal.
     */
    fun showEmpty() {
        if (mAdapter.data.size == 0) {
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.llEmpty.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from any screen started here triggers a reload from page 1, which replaces the
        // list.
        page = 1
        viewModel.getNonDrugs(page, Constant.userId)
    }

    override fun onVisible() {

    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * Called for every page-1 response, so the list, the click ids and the listener are all set
     * again each time.
     */
    private fun initRv(values: List<UserNonDrugItem>) {
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(values)
        mAdapter.addChildClickViewIds(R.id.img_more, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // adapter position, not child index: look up the visible item view for it
            val ese: EasySwipeMenuLayout =
                binding.recyclerView.layoutManager!!.findViewByPosition(position)!!.findViewById<EasySwipeMenuLayout>(
                    R.id.es
                )
            when (view.id) {
                R.id.img_more -> {
                    // Opens the menu only if the cached swipe state is not already RIGHTOPEN.
                    if (EasySwipeMenuLayout.getStateCache() !== State.RIGHTOPEN) {
                        ese.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete -> {
                    val editMap = hashMapOf<String, Any>()
                    // Values are read before removeAt, because the same position points at another
                    // item afterwards.
                    editMap.put("id", mAdapter.data[position].id)
                    editMap.put("disease", mAdapter.data[position].disease)
                    editMap.put("staff", Constant.userId)
                    viewModel.editNonDrug(editMap)
                    // Removes the row locally right after the request, without waiting for its
                    // result.
                    mAdapter.removeAt(position)

                    if (mAdapter.data.size == 0) {
                        showEmpty()
                    }
                    // Closes the swipe menu on the row view, which the RecyclerView may reuse for
                    // the next item.
                    ese.resetStatus()
                }
            }
        }
        // initRv runs again on every reload of page 1; keep a single load-more listener
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: pageTotal 3, page 1 and 10 items; when scrolling stops with last
                // visible position 9, 9+1 equals itemCount, so page 2 is requested.
                if (page < pageTotal && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.itemCount) {
                    page++
                    viewModel.getNonDrugs(page, Constant.userId)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                // The cast assumes a LinearLayoutManager; the position is updated on every scroll
                // so onScrollStateChanged sees the latest one.
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })
    }

    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        page = 1
        viewModel.getNonDrugs(page, Constant.userId)
        // The spinner is hidden after a fixed 1500 ms, not when the data arrives.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 1500)
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.tv_add ->
                if (!FastClickUtils.isFastClick()) {
                    NonDrugAddAct.start(this)
                }
            R.id.tv_search ->
                if (!FastClickUtils.isFastClick()) {
                    NonDrugSearchAct.start(this)
                }
        }
    }


}
