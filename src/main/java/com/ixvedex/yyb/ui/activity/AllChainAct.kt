/*
 * Lists statistics grouped by pharmacy, loaded page by page into a pinned-header list inside a
 * load-more refresh layout. doBusiness binds the multi-state page, wires the list and requests
 * page 1, and each load-more raises pageNum and requests the next page. Every result arrives
 * through statisticLiveData. A page with pharmacies is flattened into header and body rows. An
 * empty page just ends the load-more, with the no-more-data flag decided by page_total.
 */
package com.ixvedex.yyb.ui.activity

import com.base.library_base.base.BaseTitleActivity
import com.ixvedex.yyb.BR
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.AllChainEntity
import com.ixvedex.yyb.bean.UserStatisticBean
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActAllChainBinding
import com.ixvedex.yyb.ui.adapter.AllChainAdapter
import com.ixvedex.yyb.vm.activity.AllChainVM
import com.zy.multistatepage.MultiStatePage

class AllChainAct : BaseTitleActivity<UserActAllChainBinding, AllChainVM>() {
    override fun getLayoutId(): Int = R.layout.user_act_all_chain

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Created with no data; rows arrive only through setList or addData in setChainData.
     */
    private val allChainAdapter by lazy { AllChainAdapter(null) }
    /**
     * 1-based page index shared by the first request, the load-more listener and both end-of-data
     * checks; nothing in this class resets it.
     */
    private var pageNum: Int = 1
    /**
     * Reused buffer for one page's rows, cleared at the start of setChainData so each call builds
     * only the current page.
     */
    private val list = mutableListOf<AllChainEntity>()

    override fun doBusiness() {
        multiState = MultiStatePage.bindMultiState(binding.srl)
        setTitleView("统计数据")

        initChainRv()

        multiState?.showLoading()
        viewModel.getStatistic(pageNum, Constant.userId)
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.apply {
            statisticLiveData.observe(this@AllChainAct) {
                if (!it.pharmacies.isNullOrEmpty()) {
                    setChainData(it)
                } else {
                    // Empty page: stop loading more; for example pageNum 4 with page_total 3
                    // passes true for no more data.
                    binding.srl.finishLoadMore(0, true, pageNum >= it.page_total)
                }

                multiState?.showSuccess()
            }
        }
    }

    private fun initChainRv() {
        // Rows of item type 1 become sticky headers, matching the header type built in
        // setChainData.
        val decoration = PinnedHeaderItemDecoration.Builder(1).create()
        binding.rvChain.addItemDecoration(decoration)
        binding.rvChain.adapter = allChainAdapter
        binding.srl.setOnLoadMoreListener {
            pageNum++
            viewModel.getStatistic(pageNum, Constant.userId)
        }
    }

    private fun setChainData(statisticBean: UserStatisticBean) {
        list.clear()
        statisticBean.pharmacies?.let {
            for (index in it.indices) {
                // Each pharmacy yields a type-1 header row followed by a type-2 row carrying its
                // staff, so 3 pharmacies become 6 rows.
                val chainHeaderBean = AllChainEntity(1)
                chainHeaderBean.name = it[index].name
                list.add(chainHeaderBean)

                val chainBean = AllChainEntity(2)
                chainBean.other_staffs = it[index].other_staffs
                chainBean.name = it[index].name
                list.add(chainBean)
            }

            // Page 1 replaces the adapter contents; later pages are appended.
            if (pageNum == 1) {
                allChainAdapter.setList(list)
            } else {
                allChainAdapter.addData(list)
            }

            // Takes the first pharmacy of this page, so each appended page replaces the name set
            // by the previous one.
            allChainAdapter.setShopName(it[0].name)
            // Example: with page_total 3, pages 1 and 2 leave load-more open and page 3 marks no
            // more data.
            if (pageNum >= statisticBean.page_total) {
                binding.srl.finishLoadMore(0, true, true)
            } else {
                //设置为加载完成
                binding.srl.finishLoadMore(0, true, false)
            }
        }
    }
}
