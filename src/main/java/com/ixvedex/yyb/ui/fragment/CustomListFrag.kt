/*
 * Shows a paged list of custom items, either the current user's or another user's, and lets the
 * owner delete entries by swiping. newInstance packs the arguments, and doBusiness unpacks them,
 * binds the multi-state view, picks requestId and wires the adapter. Only pageType 1 loads the
 * first page by itself; other callers must call onRefresh. ViewModel results come back through the
 * observers in addObserver. pageNum is shared by refresh, load-more and the failure observer, and
 * it decides whether a page replaces the list or is appended to it.
 */
package com.ixvedex.yyb.ui.fragment

import android.os.Bundle
import com.base.library_base.base.BaseLazyFragment
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.databinding.IncludeRvBinding
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.ui.adapter.CollectAdapter
import com.ixvedex.yyb.vm.fragment.CustomListVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CustomListFrag : BaseLazyFragment<IncludeRvBinding, CustomListVM>() {

    private var pageType = 0;
    /**
     * Lazy, so otherUserId is read on first access, which is in initRv after doBusiness has read
     * the arguments; touching it earlier would fix the own-list layout.
     */
    private val mAdapter: CollectAdapter by lazy {
        CollectAdapter(
            otherUserId != -1,
            if (otherUserId != -1) R.layout.user_item_collect_other_user else R.layout.user_item_collect
        )
    }
    private var pageNum = 1
    /**
     * -1 means no other user, so the list is the current user's own.
     */
    private var otherUserId = -1
    private var shopName = ""
    private var staffName = ""
    /**
     * Id sent with both list and delete requests.
     */
    private var requestId = -1

    companion object {
        fun newInstance(pageType: Int, otherUserId: Int,shopName: String?,staffName: String?): CustomListFrag {
            val customListFrag = CustomListFrag()
            val bundle = Bundle()
            bundle.putInt("pageType", pageType)
            bundle.putInt("otherUserId", otherUserId)
            bundle.putString("shopName", shopName)
            bundle.putString("staffName", staffName)
            customListFrag.arguments = bundle
            return customListFrag
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.include_rv
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        arguments?.let {
            pageType = it.getInt("pageType", 0)
            otherUserId = it.getInt("otherUserId", -1)
            shopName = it.getString("shopName", "")
            staffName = it.getString("staffName", "")
        }
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)
        // With otherUserId -1 the request uses Constant.userId; otherwise it uses the other user's
        // id.
        requestId = if (otherUserId == -1) Constant.userId else otherUserId
        initRv()
        if (pageType == 1) {
            onRefresh()
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.getListLiveData.observe(this) {
            // A page_total of 0 is treated as an empty list, whatever pageNum is.
            if (it.page_total > 0) {
                if (pageNum == 1) {
                    mAdapter.setList(it.recipes)
                } else {
                    mAdapter.addData(it.recipes)
                }
                mAdapter.setShopInfo(shopName,staffName)
                // For example, page_total 3 and pageNum 3 ends paging, while pageNum 2 keeps
                // load-more on.
                if (pageNum >= it.page_total) {
                    //数据全部加载完毕
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    //成功获取更多数据
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                }
                // A reply with pages can still leave the adapter empty, so the list size is
                // checked again here.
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
        viewModel.deleteLiveData.observe(this) {
            // Only a positive count gets the success toast; in either case the loading indicator
            // is hidden.
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
            hideLoading()
        }
        viewModel.multiStateLiveData.observe(this) {
            // A failed load-more steps the page number back so the retry asks for the same page.
            if (mAdapter.loadMoreModule.isLoading && pageNum > 1) {
                pageNum--
            }
            mAdapter.loadMoreModule.loadMoreFail() // 上拉加载失败
            // Status 404 or 429 also shows the quota toast on top of the load-more failure.
            if (it == 404||it==429) {
                ToastUtils.show("自定义方案数量已到疾病上限")
            }
            hideLoading()
        }
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request; the failure observer steps it back.
            pageNum++
            viewModel.getList(pageNum, pageType, requestId)
        }
        // Child clicks for the more and delete buttons are registered only when viewing one's own
        // list.
        if (otherUserId == -1) {
            mAdapter.addChildClickViewIds(R.id.img_more, R.id.tv_delete)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val easyLayout =
                    mAdapter.getViewByPosition(position, R.id.es) as EasySwipeMenuLayout
                when (view.id) {
                    R.id.img_more -> {
                        // The menu is opened only if the cached swipe state is not already
                        // right-open.
                        if (EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                            easyLayout.handlerSwipeMenu(State.RIGHTOPEN)
                        }
                    }
                    R.id.tv_delete -> {
                        val userRecipeBean = mAdapter.data[position]
                        // 创建JSON对象
                        val jsonObject = JSONObject()

                        // 添加键值对
                        jsonObject.put("id", userRecipeBean.id)
                        jsonObject.put("collect_del",1)
                        // The delete body carries the item id, a collect_del flag of 1, and the
                        // same requestId used for listing.
                        jsonObject.put("staff",requestId)

                        // 转换为String
                        val jsonString = jsonObject.toString()
                        val requestBody = jsonString.toRequestBody("application/json".toMediaType())
                        showLoading()
                        viewModel.deleteCustom(pageType, requestBody)
                        // The row is removed at once, without waiting for deleteLiveData.
                        mAdapter.removeAt(position)
                        if (mAdapter.data.size==0){
                            showEmptyView()
                        }
                        // Closes the swipe menu after the row is removed.
                        easyLayout.resetStatus()

                    }
                }

            }
        }
    }


    /**
     * Used by both the list observer and the delete path whenever no rows remain.
     */
    private fun showEmptyView(){
        multiState?.show(EmptyCollectState::class.java, true) { state ->
            state.setEmptyTitle("暂无自定义方案")
            state.setEmptyContent("请点击“新增“创建自定义方案。")
        }
    }
    fun onRefresh() {
        // 设置不满一页不开启上拉加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Resetting to 1 makes the observer replace the list with setList instead of appending.
        pageNum = 1
        showLoading()
        viewModel.getList(pageNum, pageType, requestId)
    }
}
