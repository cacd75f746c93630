/*
 * Screen for searching and deleting non-drug plans. A search starts from the keyboard's search
 * action or a tap on imgSearch, and asks the view model for page 1 for Constant.userId. Results
 * come back through makePageRecipeBeanLiveData, fill NonDrugAdapter, and switch the multi-state
 * page between empty and success. Each row has a swipe menu: img_more opens it, and tv_delete
 * sends an edit request and removes the row locally. Pull-to-refresh only shows the spinner for a
 * while and does not reload any data.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.multistate.showEmpty
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActNonDrugSearchBinding
import com.ixvedex.module_user.ui.adapter.NonDrugAdapter
import com.ixvedex.module_user.vm.activity.NonDrugSearchVM
import com.zy.multistatepage.MultiStatePage

class NonDrugSearchAct : BaseTitleActivity<UserActNonDrugSearchBinding, NonDrugSearchVM>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Opens the screen with no extras, so every search starts from an empty keyword.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NonDrugSearchAct::class.java))
        }
    }

    override fun getVariableId(): Int {
        //初始化ViewModel的id
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        //设置布局 layout
        return R.layout.user_act_non_drug_search
    }

    /**
     * The adapter starts with no data and is created on first use, which is in initRv.
     */
    private val mAdapter: NonDrugAdapter by lazy { NonDrugAdapter(null) }

    override fun doBusiness() {

        // 缺省页
        multiState = MultiStatePage.bindMultiState(binding.recyclerView) {
        }

        setTitleView("非药品方案")
        initRefresh()

        initRv()
        // edittext设置监听
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                // Only a null keyword gets the toast; any other value, including blank text, is
                // searched.
                if(viewModel.edtKeyword.get() != null) {
                    viewModel.search(1, Constant.userId, viewModel.edtKeyword.get()!!)
                }
                else {
                    ToastUtils.show("请输入搜索内容")
                }
                // Returning true consumes the search action; for other actions, returning false
                // lets the default handling run.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.imgSearch.setOnClickListener {
            if(viewModel.edtKeyword.get() != null) {
                viewModel.search(1, Constant.userId, viewModel.edtKeyword.get()!!)
            }
            else {
                ToastUtils.show("请输入搜索内容")
            }
        }
    }

    override fun onVisible() {

    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makePageRecipeBeanLiveData.observe(this, {

            // Every result hides the keyboard, whether it came from the search action or the icon
            // tap.
            KeyboardUtils.hideSoftInput(this)
            mAdapter.setList(it.non_drugs)
            // The check runs after setList, so a result with no non_drugs shows the empty page.
            if (mAdapter.data.size == 0) {
                multiState?.showEmpty()
            } else {
                multiState?.showSuccess()
            }

        })

        viewModel.editRecipeLiveData.observe(this, {
        })

        viewModel.multiStateLiveData.observe(this, {
            // Every emission shows the failure toast; the emitted value is never read.
            ToastUtils.show("执行失败")
        })

    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(android.graphics.Color.RED, android.graphics.Color.BLUE, android.graphics.Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        // Child clicks reach the listener below only for these registered ids.
        mAdapter.addChildClickViewIds(R.id.img_more, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // the item may be scrolled, so look its view up by adapter position, not by child index
            val es = binding.recyclerView.findViewHolderForAdapterPosition(position)
                ?.itemView?.findViewById<EasySwipeMenuLayout>(R.id.es)
            when (view.id) {
                R.id.img_more -> {
                    // The menu opens only when the cached swipe state is not already RIGHTOPEN.
                    if(EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                        es?.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete -> {

                    // 删除非药品
                    val map = HashMap<String, Any?>()
                    map["id"] = mAdapter.data[position].id
                    map["content"] = ""
                    map["disease"] = mAdapter.data[position].disease
                    map["staff"] = Constant.userId
                    viewModel.editNonDrug(map)

                    // The row is removed right away without waiting for the request. Its fields
                    // are read before removal, so the position still matches.
                    mAdapter.removeAt(position)
                    if(mAdapter.data.size == 0) {
                        multiState?.showEmpty()
                    }
                    // This closes the swipe menu of the row's view, if that view was found.
                    es?.resetStatus()
                }
            }
        }
    }

    override fun onRefresh() {
        // The spinner is shown and then cleared after 1500 ms on the main looper; no data is
        // loaded.
        setRefreshing(binding.refreshLayout, true)
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 1500)

    }
}
