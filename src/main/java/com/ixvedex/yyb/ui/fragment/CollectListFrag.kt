/*
 * Shows a paged list of saved plans, either the current user's or another user's, in a
 * RecyclerView whose rows open a swipe menu with a delete button. doBusiness reads the arguments,
 * binds the multi-state page, picks the request id and wires the adapter. Only pageType 1 loads at
 * once; other types wait for an outside call to onRefresh. Results come back through the view
 * model's LiveData observers. The shared pageNum decides whether rows are replaced or appended:
 * onRefresh resets it to 1, load-more adds one, and a failed load-more takes one back.
 */
package com.ixvedex.yyb.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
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
import com.ixvedex.yyb.vm.fragment.CollectListVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 收藏方案列表
 */
class CollectListFrag : BaseLazyFragment<IncludeRvBinding, CollectListVM>() {

    companion object {
        /**
         * An otherUserId of -1 means the list belongs to the current user; any other value makes
         * the list show that user's plans.
         */
        fun newInstance(pageType:Int,otherUserId:Int,shopName:String?,staffName:String?): CollectListFrag {
            val fragment = CollectListFrag()
            val args = Bundle()
            args.putInt("pageType",pageType)
            args.putInt("otherUserId",otherUserId)
            args.putString("shopName",shopName)
            args.putString("staffName",staffName)
            fragment.arguments = args
            return fragment
        }
    }

    private var pageType = 0
    private var otherUserId = -1;
    private var shopName = ""
    private var staffName = ""
    private var requestId = -1// 自己的为当前用户id，他人的为他的id
    private var pageNum = 1
    /**
     * Lazy, so the adapter is first built in initRv, after doBusiness has read otherUserId from
     * the arguments; building it earlier would always pick the own-user layout.
     */
    private val mAdapter by lazy { CollectAdapter(otherUserId != -1, if (otherUserId != -1)R.layout.user_item_collect_other_user else R.layout.user_item_collect) }

    override fun getLayoutId(): Int {
        return R.layout.include_rv
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        arguments?.let {
            pageType = it.getInt("pageType",0)
            otherUserId = it.getInt("otherUserId",-1)
            shopName = it.getString("shopName","")
            staffName = it.getString("staffName","")
        }
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)
        // For example, otherUserId 57 gives requestId 57, while -1 falls back to Constant.userId.
        // The same id is sent with both list and delete requests.
        requestId = if (otherUserId == -1) Constant.userId else otherUserId
        initRv()
        if (pageType == 1){
            onRefresh()
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.getListLiveData.observe(this, Observer {
            // A page_total of 0 or less counts as no data at all and shows the empty view whatever
            // is already listed.
            if (it.page_total > 0) {
                // Page 1 replaces the list, so a refresh drops old rows; later pages append.
                if (pageNum == 1) {
                    mAdapter.setList(it.recipes)
                } else {
                    mAdapter.addData(it.recipes!!)
                }
                mAdapter.setShopInfo(shopName,staffName)
                // With page_total 3: pages 1 and 2 leave load-more enabled, and page 3 ends it and
                // disables further loading.
                if (pageNum >= it.page_total) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                    mAdapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                }
                // Even when page_total is positive, the returned page can leave the adapter empty,
                // so this checks the actual row count.
                if (mAdapter.data.size == 0) showEmptyView()
                else multiState?.showSuccess()
            } else {
                showEmptyView()
            }
            hideLoading()
        })
        // Only a positive result shows the success toast; loading is hidden either way.
        viewModel.deleteLiveData.observe(this, Observer {
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
            hideLoading()
        })

        viewModel.multiStateLiveData.observe(this, Observer {
            // A failed load-more steps the page number back so the retry asks for the same page.
            if (mAdapter.loadMoreModule.isLoading && pageNum > 1) pageNum--
            mAdapter.loadMoreModule.loadMoreFail()
            // Error codes 404 and 429 also show a limit message.
            if(it == 404 || it == 429) ToastUtils.show("收藏方案数量已到疾病上限")
            hideLoading()
        })
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNum += 1
            viewModel.getList(pageNum, pageType,requestId)
        }
        mAdapter.addChildClickViewIds(R.id.img_more,R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val swipeLayout = mAdapter.getViewByPosition(position,R.id.es) as EasySwipeMenuLayout
            when(view.id){
                R.id.img_more ->{//点击了显示按钮
                    // Opens the menu only if the shared cached state isn't already right-open, so
                    // a second tap does nothing.
                    if (EasySwipeMenuLayout.getStateCache()!= State.RIGHTOPEN){
                        swipeLayout.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete ->{//点击了删除按钮
                    val item = mAdapter.data[position]
                    val json = JSONObject()
                    json.put("id",item.id)
                    json.put("collect_del",1)//collect_del=1 收藏方案的删除
                    json.put("staff",requestId)//staff 方案所属用户的id
                    // The body carries the plan id, collect_del set to 1 and the owner's requestId
                    // as staff.
                    val params = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    showLoading()
                    viewModel.deleteCollect(pageType,params)
                    // The row is removed locally right after the request is sent, without waiting
                    // for deleteLiveData.
                    mAdapter.removeAt(position)
                    if (mAdapter.data.size == 0) showEmptyView()
                    // Closes the swipe menu on the recycled view so it doesn't stay open on the
                    // next row bound there.
                    swipeLayout.resetStatus()
                }
            }

        }
    }

    private fun showEmptyView() {
        multiState?.show<EmptyCollectState> {
            it.setEmptyTitle("暂无收藏方案")
            it.setEmptyContent("请在智能方案或自选方案里进行收藏")
        }
    }

    fun onRefresh() {
        // Stops load-more from firing on its own when the first page doesn't fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        pageNum = 1
        showLoading()
        viewModel.getList(pageNum, pageType,requestId)
    }
}
