/*
 * Shows the user's saved recipes in two tabs, each with its own adapter, swipe-to-refresh and
 * scroll paging, and lets the user delete entries. Startup fetches only the first page of tab 0.
 * Tab 1 is fetched the first time it is selected. Each LiveData result either rebuilds its list
 * (page 1) or appends to it (later pages), and the page-total fields it stores stop further
 * paging. The fields type, smartPage/onekeyPage and the two page totals are shared across the
 * observers, the scroll listeners, the delete handlers and showEmpty, so changing one path affects
 * the others.
 */
package com.ixvedex.module_user.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseNormalActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.guanaj.easyswipemenulibrary.State
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActCollectListBinding
import com.ixvedex.module_user.ui.adapter.CollectAdapter
import com.ixvedex.module_user.vm.activity.CollectListVM
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CollectListAct : BaseNormalActivity<UserActCollectListBinding, CollectListVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId(): Int {
        return R.layout.user_act_collect_list
    }

    override fun onVisible() {}

    //一键快捷Apapter
    private val mAdapter: CollectAdapter by lazy {
        CollectAdapter(null)
    }

    /**
     * Last page number reported by the server for tab 0. It stays 0 until the first response, and
     * it is reset to 0 when every row is deleted.
     */
    private var onekeyPageTotal = 0

    //智能使用Apapter
    private val smartAdapter: CollectAdapter by lazy {
        CollectAdapter(null)
    }

    /**
     * Same as onekeyPageTotal, but for tab 1. It is set from each getSmartRecipe response.
     */
    private var smartPageTotal = 0

    //tab选项
    private val mTitles = arrayOf("一键快捷", "智能用药")
    /**
     * Index of the selected tab, set in onTabSelect. showEmpty reads it to decide which adapter's
     * size controls the empty view.
     */
    var type = 0

    //智能用药状态布局
    private var multiSmartState: MultiStateContainer? = null

    //当前页数
    private var smartPage = 1
    private var onekeyPage = 1
    /**
     * True until tab 1 has been selected once. The first selection of tab 1 triggers the initial
     * smart-recipe request; later selections only refresh the empty view.
     */
    private var isFirstClick = true

    /**
     * Only tab 0's first page is requested here. Tab 1 waits for its tab to be selected, so
     * opening the screen makes one list request.
     */
    override fun doBusiness() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.clTitleBar)
        immersionBar.init()
        initRefresh()
        initTab()
        viewModel.getOnekeyRecipe(onekeyPage, Constant.userId)

        binding.imgClose.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun addObserver() {
        super.addObserver()
        //初始化一键快捷方案
        viewModel.makeOnekeyPageRecipeBeanLiveData.observe(this) {
            onekeyPageTotal = it.page_total
            if(onekeyPage == 1){
                initOnekeyRv(it.recipes)
            }else{
                mAdapter.addData(it.recipes)
            }
        }

        //初始化智能用药方案
        viewModel.makeSmartPageRecipeBeanLiveData.observe(this) {
            hideLoading()
            smartPageTotal = it.page_total
            if(smartPage ==1){
                initSmartRv(it.recipes)
            }else{
                smartAdapter.addData(it.recipes)
            }
            showEmpty()
        }

        //删除一键用药方案回调
        viewModel.editOnekeyRecipeLiveData.observe(this) {
            if(it > 0){
                ToastUtils.show("执行成功")
            }
        }

        //删除智能方案回调
        viewModel.editSmartRecipeLiveData.observe(this) {
            if(it > 0){
                ToastUtils.show("执行成功")
            }
        }

        // Every state value ends the loading dialog. Only the values 404 and 429 also show the
        // limit toast.
        viewModel.multiStateLiveData.observe(this) {
            Log.d("state:", it.toString())
            hideLoading()
            if(it == 404 || it == 429){
                ToastUtils.show("自定义方案数量已到疾病上限")
            }
        }

    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(
            Color.RED,
            Color.BLUE,
            Color.GREEN
        ) //设置进度圈的颜色
        binding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * 初始化一键快捷数据
     */
    private fun initOnekeyRv(values: List<UserRecipeBean>?) {
        if(!values.isNullOrEmpty()){
            multiState = null
            multiState?.visibility = View.INVISIBLE
            binding.recyclerView.adapter = mAdapter
            mAdapter.setList(values)
            mAdapter.addChildClickViewIds(R.id.cl_contentView,R.id.img_more,R.id.tv_delete)
            // i is the adapter position of the tapped row. It is used both to find the row's swipe
            // layout on screen and to index the data.
            mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                val linearLayoutManager = binding.recyclerView.layoutManager
                val layout1 = linearLayoutManager?.findViewByPosition(i)?.findViewById<EasySwipeMenuLayout>(R.id.es)

                when(view.id){
                    R.id.cl_contentView ->{

                    }
                    R.id.img_more ->{
                        // The menu is opened only when the shared cached state is not already
                        // RIGHTOPEN.
                        if (EasySwipeMenuLayout.getStateCache() !== State.RIGHTOPEN) {
                            layout1?.handlerSwipeMenu(State.RIGHTOPEN)
                        }
                    }
                    R.id.tv_delete ->{
                        // The request body sends the row's id with collect_del set to 1 and the
                        // current user id.
                        val userRecipeBean = mAdapter.getData().get(i) as UserRecipeBean
                        val jsonObject = JSONObject()
                        jsonObject.put("id", userRecipeBean.id)
                        jsonObject.put("collect_del", 1)
                        jsonObject.put("staff", Constant.userId)
                        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
                        viewModel.delOnekeyRecipe(requestBody)
                        // The row is removed locally right after the request is sent, without
                        // waiting for editOnekeyRecipeLiveData. If the last row is removed, paging
                        // is reset so the next refresh starts from page 1.
                        mAdapter.removeAt(i)
                        if(mAdapter.data.size == 0){
                            onekeyPageTotal = 0
                            onekeyPage = 1
                            multiState = MultiStatePage.bindMultiState(binding.recyclerView)
                        }
                        showEmpty()
                        layout1?.resetStatus()
                    }
                }
            }

            // This method runs again on every page-1 response, for example after each refresh.
            // Clearing first stops listeners from stacking, which would otherwise advance
            // onekeyPage several times per scroll.
            binding.recyclerView.clearOnScrollListeners()
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Before the first scroll callback this is 0, so an idle event can trigger paging
                // only when the list holds a single item.
                var lastVisibleItem: Int? = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Paging stops at the last page. For example, with onekeyPageTotal = 3, page 3
                    // returns here and no page 4 is requested.
                    if(onekeyPage >= onekeyPageTotal){
                        return
                    }
                    // Paging fires when scrolling stops with the final row visible. For example,
                    // with 10 items and lastVisibleItem = 9, 9 + 1 == 10, so page 2 is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 == mAdapter.itemCount) {
                        onekeyPage++
                        viewModel.getOnekeyRecipe(onekeyPage, Constant.userId)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            })
        }else{
            mAdapter.setList(values)
            multiState = MultiStatePage.bindMultiState(binding.recyclerView)
            showEmpty()
        }

    }

    /**
     * 初始化智能用药数据
     */
    private fun initSmartRv(values: List<UserRecipeBean>?) {
        if(!values.isNullOrEmpty()){
            // The old multi-state view is hidden before the reference is dropped, so it does not
            // stay over the new list.
            multiSmartState?.visibility = View.INVISIBLE
            multiSmartState = null
            binding.smartRecyclerView.visibility = View.VISIBLE
            binding.smartRecyclerView.adapter = smartAdapter
            smartAdapter.setList(values)
            smartAdapter.addChildClickViewIds(R.id.cl_contentView,R.id.img_more,R.id.tv_delete)
            smartAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                val linearLayoutManager = binding.smartRecyclerView.layoutManager
                val layout1 = linearLayoutManager?.findViewByPosition(i)?.findViewById<EasySwipeMenuLayout>(R.id.es)

                when(view.id){
                    R.id.cl_contentView ->{

                    }
                    R.id.img_more ->{
                        if (EasySwipeMenuLayout.getStateCache() !== State.RIGHTOPEN) {
                            layout1?.handlerSwipeMenu(State.RIGHTOPEN)
                        }
                    }
                    R.id.tv_delete ->{
                        val userRecipeBean = smartAdapter.getData().get(i) as UserRecipeBean
                        val jsonObject = JSONObject()
                        jsonObject.put("id", userRecipeBean.id)
                        jsonObject.put("collect_del", 1)
                        jsonObject.put("staff", Constant.userId)
                        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
                        viewModel.delSmartRecipe(requestBody)
                        // As in tab 0, the row is removed locally before the delete response
                        // arrives. An emptied list resets smartPage to 1 and smartPageTotal to 0.
                        smartAdapter.removeAt(i)
                        if(smartAdapter.getData().size == 0){
                            smartPageTotal = 0
                            smartPage = 1
                            multiSmartState = MultiStatePage.bindMultiState(binding.smartRecyclerView)
                        }

                        showEmpty()
                        layout1?.resetStatus()
                    }
                }
            }

            // Cleared for the same reason as in tab 0: each page-1 response reinstalls the
            // listener.
            binding.smartRecyclerView.clearOnScrollListeners()
            binding.smartRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem: Int? = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // No further request once smartPage reaches the server's page total. This also
                    // blocks paging while the total is still 0.
                    if(smartPage >= smartPageTotal){
                        return
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem!! + 1 == smartAdapter.itemCount) {
                        smartPage++
                        viewModel.getSmartRecipe(smartPage, Constant.userId)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            })
            showEmpty()
        }else{
            smartAdapter.setList(values)
            multiSmartState = MultiStatePage.bindMultiState(binding.smartRecyclerView)
            if(binding.smartRecyclerView.visibility == View.VISIBLE){
                showEmpty()
            }
        }
    }

    /**
     * 初始化tab
     */
    private fun initTab() {
        binding.tabLayout.setTabData(mTitles)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only one RecyclerView is visible at a time, and the other tab's multi-state view
                // is hidden so it does not overlay the selected list.
                binding.tabLayout.currentTab = position
                type = position

                when(position){
                    0 ->{
                        binding.tvSearch.text = "请输入已收藏的方案（疾病名）"
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.smartRecyclerView.visibility = View.INVISIBLE
                        multiSmartState?.visibility = View.INVISIBLE
                        showEmpty()
                    }
                    1 ->{
                        binding.tvSearch.text = "请输入已收藏的方案（疾病）"
                        binding.recyclerView.visibility = View.INVISIBLE
                        binding.smartRecyclerView.visibility = View.VISIBLE
                        multiState?.visibility = View.INVISIBLE
                        // The first visit uses smartPage, which is still 1 here unless an earlier
                        // refresh or delete changed it.
                        if(isFirstClick){
                            showLoading()
                            viewModel.getSmartRecipe(smartPage, Constant.userId)
                        }else{
                            showEmpty()
                        }

                        showEmpty()

                        isFirstClick = false
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * The empty view is shared by both tabs. The adapter it checks is chosen by type, so type must
     * be updated before this is called after a tab switch.
     */
    fun showEmpty(){
        if(type == 0){
            if(mAdapter.data.size == 0){
                binding.llEmpty.visibility = View.VISIBLE
            }else{
                binding.llEmpty.visibility = View.GONE
            }
        }else{
            if(smartAdapter.data.size == 0){
                binding.llEmpty.visibility = View.VISIBLE
            }else{
                binding.llEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Resets the current tab's page to 1, which makes its observer rebuild the list instead of
     * appending.
     */
    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        when(binding.tabLayout.currentTab){
            0 ->{
                onekeyPage = 1
                viewModel.getOnekeyRecipe(onekeyPage, Constant.userId)
            }
            1->{
                smartPage = 1
                viewModel.getSmartRecipe(smartPage, Constant.userId)
            }
        }
        // The spinner is closed after a fixed 1500 ms, whether or not the request has finished.
        Handler(Looper.getMainLooper()).postDelayed({ //延迟1.5秒关闭刷新加载动画
            setRefreshing(
                binding.refreshLayout,
                false
            )
        }, 1500)
    }

    /**
     * 点击事件
     *
     * @param view
     */
    fun clickListener(view: View) {
        // Opens the search screen and passes the current tab index. Taps that come too quickly
        // after the previous one are ignored.
        when (view.id) {
            R.id.tv_search ->{
                if (FastClickUtils.isFastClick()) return
                CollectSearchAct.start(this,binding.tabLayout.currentTab)
            }
        }
    }

}
