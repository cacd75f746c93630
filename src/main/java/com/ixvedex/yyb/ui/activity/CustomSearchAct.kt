/*
 * Shows a searchable list of custom schemes for the current user, where each row can be swiped
 * open and deleted. Searches start from the keyboard's search action or the search icon, and both
 * go through the view model. The view model's LiveData results are observed to fill the adapter,
 * switch the page between its empty and success states, and stop the refresh spinner. Deletes
 * build a JSON body for one of two view-model calls, chosen by the type read from the launching
 * intent. Parsed items are reshaped into a JSON request for searchRecipeDiy.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.multistate.showEmpty
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActCustomtSearchBinding
import com.ixvedex.yyb.ui.adapter.CollectAdapter
import com.ixvedex.yyb.vm.activity.CustomSearchVM
import com.zy.multistatepage.MultiStatePage

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class CustomSearchAct : BaseTitleActivity<UserActCustomtSearchBinding, CustomSearchVM>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the "type" extra in doBusiness, defaulting to 0. Zero routes deletes to
     * delOnekeyRecipeDiy, and any other value routes them to delSmartRecipeDiy.
     */
    private var type = 0

    companion object {
        /**
         * Stores type under the same "type" key that doBusiness reads back.
         */
        fun start(context: Context, type: Int) {
            val starter = Intent(context, CustomSearchAct::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }


    private val mAdapter by lazy { CollectAdapter() }

    override fun getLayoutId(): Int = R.layout.user_act_customt_search

    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        // Observers and the delete handler reach multiState only through safe calls, so state
        // switches do nothing while it is null.
        multiState = MultiStatePage.bindMultiState(binding.recyclerView)

        setTitleView("自定义方案")

        type = intent.getIntExtra("type", 0)

        if (type == 0) {
            binding.edtSearch.hint = "请输入自定义的方案（疾病名）"
        } else {
            binding.edtSearch.hint = "请输入自定义的方案（疾病名）"
        }
        initRefresh()
        initRv()

        // Returning true consumes the search action, while false leaves other editor actions to
        // default handling.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                viewModel.search(type, userId = Constant.userId)
                true
            } else {
                false
            }
        }

        binding.imgSearch.setOnClickListener {
            viewModel.search(type, userId = Constant.userId)
        }
    }

    override fun addObserver() {
        super.addObserver()
        // Replaces the whole list with the result, so an empty result switches to the empty state.
        // The spinner is cleared in both cases.
        viewModel.searchLiveData.observe(this) {
            hideLoading()
            KeyboardUtils.hideSoftInput(this)
            mAdapter.setList(it)
            if (mAdapter.data.size == 0) {
                multiState?.showEmpty()
            } else {
                multiState?.showSuccess()
            }
            setRefreshing(binding.refreshLayout, false)
        }

        // A result above zero counts as success for the toast, and the spinner is stopped whatever
        // the value.
        viewModel.editOnekeyRecipeLiveData.observe(this) {
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
            setRefreshing(binding.refreshLayout, false)
        }
        viewModel.editSmartRecipeLiveData.observe(this) {
            if (it > 0) {
                ToastUtils.show("执行成功")
            }
            setRefreshing(binding.refreshLayout, false)
        }

        // Shows the failure code in a toast and clears the spinner.
        viewModel.multiStateLiveData.observe(this) {
            ToastUtils.show("执行操作失败。 code=${it}")
            setRefreshing(binding.refreshLayout, false)
        }
        viewModel.getParseLiveData.observe(this) { list ->
            hideLoading()
            val jsonArray = JSONArray()
            var symptom = ""
            // Names whose origin is "症状" go into adjuvants, and any other name overwrites symptom,
            // so the last one wins. For example, items A(症状), B and C give adjuvants ["A"] and
            // disease "C".
            list.forEach { bean ->
                if (bean.origin == "症状") jsonArray.put(bean.name) else symptom = bean.name
            }
            showLoading()
            val jsonObject = JSONObject()
            jsonObject.put("recipe_type", "自定义方案")
            jsonObject.put("adjuvants", jsonArray)
            jsonObject.put("disease", symptom)
            jsonObject.put("collect_list", 1)
            jsonObject.put("staff", Constant.userId)
            val content = jsonObject.toString()
            val body = content.toRequestBody("application/json".toMediaTypeOrNull())
            viewModel.searchRecipeDiy(body)
        }
    }

    private fun initRefresh() {
        //设置刷新时动画的颜色
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.cl_contentView, R.id.img_more, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val es = mAdapter.getViewByPosition(position, R.id.es) as EasySwipeMenuLayout
            when (view.id) {
                R.id.img_more -> {
                    // Opens the right menu only when the shared cached swipe state is not already
                    // RIGHTOPEN.
                    if (EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                        es.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete -> {
                    // Both bodies carry the row id, collect_del set to 1 and the staff id. Only
                    // the view-model call differs by type.
                    if (type == 0) {
                        val bean = mAdapter.data[position]
                        val jsonObject = JSONObject()
                        jsonObject.put("id", bean.id)
                        jsonObject.put("collect_del", 1)
                        jsonObject.put("staff", Constant.userId)
                        val content = jsonObject.toString()

                        val body =
                            content.toRequestBody("application/json".toMediaTypeOrNull())
                        viewModel.delOnekeyRecipeDiy(body)
                    } else {
                        val bean = mAdapter.data[position]
                        val jsonObject = JSONObject()
                        jsonObject.put("id", bean.id)
                        jsonObject.put("collect_del", 1)
                        jsonObject.put("staff", Constant.userId)
                        val content = jsonObject.toString()

                        val body =
                            content.toRequestBody("application/json".toMediaTypeOrNull())
                        viewModel.delSmartRecipeDiy(body)
                    }

                    // The row is removed locally right after the request is issued, without
                    // waiting for its result. Removing the last row shows the empty state, and
                    // resetStatus closes the swipe menu.
                    mAdapter.removeAt(position)
                    if (mAdapter.data.size == 0) {
                        multiState?.showEmpty()
                    }
                    es.resetStatus()
                }
            }
        }
    }

    /**
     * Only keeps the spinner showing. The observers above turn it off when a view-model result
     * arrives.
     */
    override fun onRefresh() {
        setRefreshing(binding.refreshLayout, true)
    }
}
