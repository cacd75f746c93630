/*
 * Shows the user's custom plans in two tabs, one-key plans and smart medication plans. Each tab
 * has its own CollectAdapter, page counter and page total. Results arrive through ViewModel
 * LiveData in addObserver: page 1 rebuilds a list through initOnekeyRv or initSmartRv, and later
 * pages are appended. Every result then refreshes the single shared empty view through showEmpty.
 * Scroll listeners request the next page when scrolling stops on the last row, swipe-menu deletes
 * send a JSON body and remove the row at once, and onResume refreshes whichever tab is current.
 */
package com.ixvedex.module_user.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActCustomListBinding
import com.ixvedex.module_user.ui.adapter.CollectAdapter
import com.ixvedex.module_user.vm.activity.CustomListVM
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Implements OnRefreshListener so the pull gesture on refreshLayout calls onRefresh directly.
 */
class CustomListAct : BaseTitleActivity<UserActCustomListBinding, CustomListVM>(),SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page count from the last smart response; it bounds paging and is reset to 0 when the last
     * row is deleted, and tab switching treats 0 as the signal to show the smart empty-state
     * container.
     */
    private var smartPageTotal: Int = 0
    /**
     * Page count from the last one-key response, with the same role and the same reset rule as
     * smartPageTotal.
     */
    private var onekeyPageTotal:Int = 0
    private val mAdapter:CollectAdapter by lazy {
        CollectAdapter(null)
    }

    private val smartAdapter:CollectAdapter by lazy {
        CollectAdapter(null)
    }
    /**
     * Index 0 is the one-key tab and index 1 is the smart tab, matching every when branch on
     * currentTab or type below.
     */
    private val mTitles = arrayOf("一键快捷",  "智能用药")
    /**
     * Pages are 1-based, and the observers treat page 1 as replacing the list rather than
     * appending to it.
     */
    private var smartPage = 1
    private var onekeyPage = 1
    /**
     * The smart tab's first load is triggered only by its first selection; later switches rely on
     * the data already held.
     */
    private var isFirstClick = true
    /**
     * Mirrors the selected tab index so that showEmpty knows which adapter's data decides the
     * empty view.
     */
    var type = 0

    /**
     * Multi-state container bound around smartRecyclerView whenever the smart list comes back
     * empty or is emptied by deletes; tab switches show or hide it.
     */
    private var multiSmartState: MultiStateContainer? = null

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_custom_list
    }

    override fun doBusiness() {
        setTitleView("自定义方案")
        initRefresh()
        initTab()
        // Only the one-key tab is requested here. onResume also calls onRefresh, which requests
        // page 1 of the current tab again.
        viewModel.getOnekeyRecipeDiy(onekeyPage,Constant.userId)
    }

    override fun addObserver() {
        super.addObserver()
        // On page 1 the whole list is rebuilt together with its click and scroll listeners; on
        // later pages, for example onekeyPage 2, rows are only appended to mAdapter.
        viewModel.makeOnekeyPageRecipeBeanLiveData.observe(this) {
            onekeyPageTotal = it.page_total
            if (onekeyPage == 1) {
                initOnekeyRv(it.recipes)
            }else{
                mAdapter.addData(it.recipes)
            }
            showEmpty()
        }
        viewModel.makeSmartPageRecipeBeanLiveData.observe(this){
            // Pairs with the showLoading call made when the smart tab is first selected.
            hideLoading()
            smartPageTotal = it.page_total
            if (smartPage == 1){
                initSmartRv(it.recipes)
            }else{
                smartAdapter.addData(it.recipes)
            }
            showEmpty()
        }
        viewModel.editOnekeyRecipeLiveData.observe(this){
            // Only a positive result shows the success toast; zero or a negative result stays
            // silent.
            if (it>0) {
                ToastUtils.show("执行成功")
            }
        }
        viewModel.editSmartRecipeLiveData.observe(this){
            if (it>0) {
                ToastUtils.show("执行成功")
            }
        }

        viewModel.multiStateLiveData.observe(this){state->
            Log.d("state:",state.toString())
            hideLoading()
            // Status codes 404 and 429 are reported as the per-disease plan limit; every other
            // state is only logged.
            if (state == 404 || state == 429) {
                ToastUtils.show("自定义方案数量已到疾病上限")
            }
        }
    }

    private fun initRefresh(){
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }
    private fun initOnekeyRv(
        values: MutableList<UserRecipeBean>?
    ) {
        // For a null or empty page, the adapter is cleared and a multi-state container is bound,
        // then the method returns before any click or scroll listener is attached.
        if (values == null || values.isEmpty()) {
            mAdapter.setList(values)
            setMultiState(MultiStatePage.bindMultiState(binding.recyclerView))
            showEmpty()
            return
        }
        // 一键方案
        setMultiState(null)
        // Hides the container so it does not cover the list that is about to be filled.
        multiState?.visibility = View.INVISIBLE
        binding.recyclerView.adapter = mAdapter

        mAdapter.setList(values)
        // Registers the three child views whose clicks are delivered to the listener set below.
        mAdapter.addChildClickViewIds(
            R.id.cl_contentView, R.id.img_more, R.id.tv_delete
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val layout = binding.recyclerView.layoutManager?.findViewByPosition(position)
            val swipe = layout?.findViewById<EasySwipeMenuLayout>(R.id.es)
            when(view.id){
                R.id.cl_contentView->{

                }
                R.id.img_more->{
                    // Opens the menu only if the cached swipe state is not already RIGHTOPEN.
                    if (EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                        swipe?.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete->{
                    // The item is read before removeAt, because its id is needed for the delete
                    // request.
                    val item = mAdapter.data[position]
                    val data = JSONObject()
                    data.put("id", item.id)
                    data.put("collect_del", 1)
                    data.put("staff", Constant.userId)
                    val requestBody = RequestBody.create(
                        MediaType.parse(
                            "application/json"
                        ),
                        data.toString()
                    )

                    // The row is removed locally right after the request is sent, without waiting
                    // for the response.
                    viewModel.delOnekeyRecipeDiy(requestBody)
                    mAdapter.removeAt(position)

                    // After the last row is gone, paging restarts at page 1, and onekeyPageTotal 0
                    // lets a later switch back to this tab show the empty container.
                    if (mAdapter.data.size == 0) {
                        onekeyPageTotal = 0
                        onekeyPage = 1
                        setMultiState(MultiStatePage.bindMultiState(binding.recyclerView))
                    }

                    showEmpty()
                    swipe?.resetStatus()
                }
            }
        }
        // Clearing first keeps repeated page-1 loads from stacking listeners, each of which would
        // increment the page.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //滑动到底部时进行加载更多 lastVisibleItem
            var lastVisibleItem: Int? =0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Example: with onekeyPage 1, onekeyPageTotal 3 and 10 rows, stopping with
                // lastVisibleItem 9 gives 9 + 1 == 10, so page 2 is requested.
                if (onekeyPage < onekeyPageTotal && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动 SCROLL_STATE_IDLE = 0
                    if (lastVisibleItem!! + 1 == mAdapter.itemCount) {//判断条件 滑动的底部
                        onekeyPage++
                        viewModel.getOnekeyRecipeDiy(onekeyPage,Constant.userId)

                    }
                }
            }

            // Records the last visible position during scrolling so that onScrollStateChanged can
            // compare it with itemCount once scrolling stops.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = linearManager.findLastVisibleItemPosition()
            }
        })
    }
    private fun initSmartRv(values: MutableList<UserRecipeBean>?) {
        if (values == null || values.isEmpty()) {
            smartAdapter.setList(values)
            multiSmartState = MultiStatePage.bindMultiState(binding.smartRecyclerView)
            // The shared empty view is updated only while the smart list is visible, so an empty
            // smart result does not change the empty view while the one-key tab is showing.
            if (binding.smartRecyclerView.visibility == View.VISIBLE) {
                showEmpty()
            }
            return
        }
        // 智能用药
        binding.smartRecyclerView.visibility = View.VISIBLE
        // The smart list becomes visible once it has rows, since the tab handler only hides or
        // shows it.
        binding.smartRecyclerView.adapter = smartAdapter
        smartAdapter.notifyDataSetChanged()
        smartAdapter.setList(values)
        smartAdapter.addChildClickViewIds(
            R.id.cl_contentView, R.id.img_more, R.id.tv_delete
        )
        smartAdapter.setOnItemChildClickListener { _, view, position ->
            val layout = binding.smartRecyclerView.layoutManager?.findViewByPosition(position)
            val swipe = layout?.findViewById<EasySwipeMenuLayout>(R.id.es)
            when(view.id){
                R.id.cl_contentView->{

                }
                R.id.img_more->{
                    if (EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                        swipe?.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete->{
                    val item = smartAdapter.data[position]
                    val data = JSONObject()
                    data.put("id", item.id)
                    data.put("collect_del", 1)
                    data.put("staff", Constant.userId)
                    val requestBody = RequestBody.create(
                        MediaType.parse(
                            "application/json"
                        ),
                        data.toString()
                    )

                    viewModel.delSmartRecipeDiy(requestBody)
                    smartAdapter.removeAt(position)
                    // Same reset as the one-key delete: page 1 and total 0, and a container is
                    // bound for the now-empty list.
                    if (smartAdapter.data.size == 0) {
                        smartPageTotal = 0
                        smartPage = 1
                        multiSmartState = MultiStatePage.bindMultiState(binding.smartRecyclerView)
                    }
                    showEmpty()
                    swipe?.resetStatus()
                }
            }
        }

        // Removes earlier listeners for the same reason as on the one-key list.
        binding.smartRecyclerView.clearOnScrollListeners()
        binding.smartRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            //滑动到底部时进行加载更多 lastVisibleItem
            var lastVisibleItem: Int? =0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Same end-of-list paging rule as the one-key list, but bounded by smartPageTotal
                // and counting smartAdapter rows.
                if (smartPage < smartPageTotal && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动 SCROLL_STATE_IDLE = 0
                    if (lastVisibleItem!! + 1 == smartAdapter.itemCount) {//判断条件 滑动的底部
                        smartPage++
                        viewModel.getSmartRecipeDiy(smartPage,Constant.userId)


                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisibleItem = linearManager.findLastVisibleItemPosition()
            }
        })
    }
    private fun initTab(){
        binding.tabLayout.setTabData(mTitles)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.tabLayout.currentTab = position
                // type must be updated before the showEmpty call at the end of this handler, which
                // reads it.
                type = position
                when(position){
                    0 -> {
                        binding.tvSearch.setText("请输入自定义的方案（疾病名）")
                        binding.recyclerView.isInvisible = false
                        binding.smartRecyclerView.isInvisible = true
                        multiSmartState?.visibility = View.INVISIBLE
                        // The one-key container appears only when that tab has no pages, either
                        // from an empty result or after deleting every row.
                        if (onekeyPageTotal == 0) {
                            multiState?.visibility = View.VISIBLE
                        }
                    }
                    1 -> {
                        binding.tvSearch.setText("请输入自定义的方案（疾病名）")
                        binding.recyclerView.isInvisible = true
                        binding.smartRecyclerView.isVisible  = true
                        multiState?.visibility = View.INVISIBLE
                        // The first selection loads the current smart page with a spinner; later
                        // selections only reveal the empty container when smartPageTotal is 0.
                        if (isFirstClick) {
                            showLoading()
                            viewModel.getSmartRecipeDiy(smartPage,Constant.userId)
                        }else if(smartPageTotal== 0) {
                            multiSmartState?.visibility = View.VISIBLE
                        }
                        isFirstClick = false
                    }
                }

                // Re-evaluates the shared empty view against the adapter of the newly selected
                // tab.
                showEmpty()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * Resetting the current tab's page to 1 means the response goes through initOnekeyRv or
     * initSmartRv, which replaces the list instead of appending to it.
     */
    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
        when (binding.tabLayout.currentTab) {
            0 -> {
                onekeyPage = 1
                viewModel.getOnekeyRecipeDiy(onekeyPage,Constant.userId)
            }
            1 -> {
                smartPage = 1
                viewModel.getSmartRecipeDiy(smartPage,Constant.userId)
            }
        }


        // The spinner is turned off after a fixed 1500 ms, whether or not the response has
        // arrived.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 1500)
    }
    /**
     * One llEmpty view serves both tabs; it is visible exactly when the adapter chosen by type
     * holds no rows.
     */
    fun showEmpty(){
        if (type == 0) {
            if (mAdapter.data.size == 0) {
                binding.llEmpty.visibility = View.VISIBLE
            }else{
                binding.llEmpty.visibility = View.GONE
            }
        }else{
            if (smartAdapter.data.size == 0) {
                binding.llEmpty.visibility = View.VISIBLE
            }else{
                binding.llEmpty.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads page 1 of the current tab, so plans added or changed
        // in screens opened from here show up.
        onRefresh()
    }

    override fun onVisible() {
    }
    /**
     * Routes clicks by view id; the FastClickUtils check ignores rapid repeats. The add button
     * opens the add screen for the current tab, and search passes the current tab index to
     * CustomSearchAct.
     */
    fun clickListener(view:View){
        when(view.id){
            R.id.tv_add->{
                if (!FastClickUtils.isFastClick()) {
                    when (binding.tabLayout.currentTab) {
                        0 -> {
                            CustomOneKeyAddAct.start(this)
                        }
                        1 -> {
                            CustomMedicineAddAct.start(this)
                        }
                    }
                }
            }
            R.id.tv_search->{
                if (!FastClickUtils.isFastClick()) {
                    CustomSearchAct.start(this,binding.tabLayout.currentTab)
                }
            }
        }
    }
}
