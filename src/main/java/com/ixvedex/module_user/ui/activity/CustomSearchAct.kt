/*
 * Searches the user's custom recipes and shows them in a list whose rows have swipe menus with a
 * delete action. doBusiness binds the multi-state page to the list, reads the launch type and
 * wires both the keyboard search action and the search icon to the view model. Observers in
 * addObserver react to view-model results: a search result replaces the list, and a parse result
 * is turned into a JSON request for searchRecipeDiy. Deleting a row sends a JSON request chosen by
 * type and removes the row from the adapter at once, without waiting for a reply.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActCustomtSearchBinding
import com.ixvedex.module_user.ui.adapter.CollectAdapter
import com.ixvedex.module_user.vm.activity.CustomSearchVM
import com.zy.multistatepage.MultiStatePage

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

class CustomSearchAct :
    BaseTitleActivity<UserActCustomtSearchBinding, CustomSearchVM>(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * The "type" extra decides which delete request rows use: 0 selects the one-key request,
         * any other value the smart request.
         */
        fun start(context: Context, type: Int) {
            var intent = Intent(context, CustomSearchAct::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Set once from the intent in doBusiness; it falls back to 0 when the extra is absent.
     */
    private var type = 0

    /**
     * Built on first use in initRv with no data; only the search observer and row deletion change
     * its contents.
     */
    private val mAdapter by lazy {
        CollectAdapter(null)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_customt_search
    }

    override fun doBusiness() {
        // multiState is nullable and is called with ?., so showEmpty and showSuccess do nothing
        // until this binding has run.
        multiState = MultiStatePage.bindMultiState(binding.recyclerView) {

        }

        setTitleView("自定义方案")

        type = intent.getIntExtra("type", 0)

        if (type == 0) {
            binding.edtSearch.setHint("请输入自定义的方案（疾病名）")
        } else {
            binding.edtSearch.setHint("请输入自定义的方案（疾病名）")
        }

        initRefresh()
        initRv()

        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The type and current user id are sent; the rows arrive later through
                // searchLiveData.
                viewModel.search(type, Constant.userId)
                // Returning true consumes the search action; other editor actions return false and
                // keep their default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.imgSearch.setOnClickListener {
            viewModel.search(type, Constant.userId)
        }
    }

    override fun addObserver() {
        super.addObserver()

        // Each result replaces the whole list. An empty result shows the empty state, as does
        // deleting the last row.
        viewModel.searchLiveData.observe(this) {
            hideLoading()
            KeyboardUtils.hideSoftInput(this)

            mAdapter.setList(it)

            if (mAdapter.data.size == 0) {
                multiState?.showEmpty()
            } else {
                multiState?.showSuccess()
            }
        }

        viewModel.editOnekeyRecipeLiveData.observe(this) {
            // Only a positive value shows the toast; zero or a negative value is ignored without
            // feedback.
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
        }

        viewModel.editSmartRecipeLiveData.observe(this) {
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
        }

        viewModel.multiStateLiveData.observe(this) {
            // Every failure code from the view model is shown to the user with the code appended.
            ToastUtils.show("执行操作失败。 code=$it")
        }

        viewModel.getParseLiveData.observe(this) {
            hideLoading()

            // Terms whose origin is 症状 are collected into adjuvants; every other term overwrites
            // disease, so only the last one is kept. For example, [A(症状), B, C] gives adjuvants
            // ["A"] and disease "C". With no such term, disease stays empty.
            val adjuvants = JSONArray()
            var disease = ""
            it.forEach {
                if (it.origin == "症状") {
                    adjuvants.put(it.name)
                } else {
                    disease = it.name
                }
            }

            // Loading was hidden above when the parse result arrived, and is shown again for the
            // follow-up request.
            showLoading()
            var obj = JSONObject()
            obj.put("recipe_type", "自定义方案")
            obj.put("adjuvants", adjuvants)
            obj.put("disease", disease)
            obj.put("collect_list", 1)
            obj.put("staff", Constant.userId)
            // The body is the JSON text sent with the application/json media type through
            // okhttp3's RequestBody.create.
            var body = RequestBody.create(MediaType.parse("application/json"), obj.toString())
            viewModel.searchRecipeDiy(body)
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(
            Color.RED,
            Color.BLUE,
            Color.GREEN
        )
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(
            R.id.cl_contentView,
            R.id.img_more,
            R.id.tv_delete
        )
        // position is the adapter position of the clicked row and is used for both the adapter
        // data and the layout manager lookup.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // the item's view is looked up by adapter position, not by child index
            var esLayout = binding.recyclerView.layoutManager!!.findViewByPosition(position)!!
                .findViewById(R.id.es) as EasySwipeMenuLayout
            when (view.id) {
                R.id.cl_contentView -> {
                }
                R.id.img_more -> {
                    // The state cache is read through a static call on EasySwipeMenuLayout, not
                    // from this row's layout, so the menu opens only when that cached state is not
                    // already RIGHTOPEN.
                    val stateCache = EasySwipeMenuLayout.getStateCache()
                    if (stateCache != State.RIGHTOPEN) {
                        // 处理菜单的展开
                        esLayout.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete -> {
                    // Both branches send the same id, collect_del and staff fields; only the
                    // view-model call differs.
                    if (type == 0) {
                        var item = mAdapter.data[position] as UserRecipeBean
                        var obj = JSONObject()
                        obj.put("id", item.id)
                        obj.put("collect_del", 1)
                        obj.put("staff", Constant.userId)
                        var body =
                            RequestBody.create(MediaType.parse("application/json"), obj.toString())
                        viewModel.delOnekeyRecipeDiy(body)
                    } else {
                        var item = mAdapter.data[position] as UserRecipeBean
                        var obj =  JSONObject()
                        obj.put("id", item.id)
                        obj.put("collect_del", 1)
                        obj.put("staff", Constant.userId)
                        var body =
                            RequestBody.create(MediaType.parse("application/json"), obj.toString())
                        viewModel.delSmartRecipeDiy(body)
                    }

                    // The row is removed locally straight after the request is issued, so the list
                    // shrinks whatever the server answers.
                    mAdapter.removeAt(position)

                    if (mAdapter.data.size == 0) {
                        multiState?.showEmpty()
                    }
                    // Closes the swipe menu on the row view found before the click was handled.
                    esLayout.resetStatus()
                }
            }
        }
    }

    override fun onVisible() {
    }

    override fun onRefresh() {
        // The indicator is only timed: it is shown now and cleared 1500 ms later on the main
        // thread.
        setRefreshing(binding.refreshLayout, true)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            setRefreshing(binding.refreshLayout, false)
        }, 1500)
    }
}
