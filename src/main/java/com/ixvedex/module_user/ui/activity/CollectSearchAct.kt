/*
 * Searches the current user's saved recipes and lets each result be deleted from a swipe menu. The
 * integer type extra, set through start, picks between two recipe kinds. It changes the search
 * hint and which view-model delete call is used, and it is also passed into search. Results come
 * back through view-model LiveData: search results and generated essentials replace the adapter
 * list, while disease and parse results start a follow-up essentials request, so these observers
 * form a chain of requests. The swipe-to-refresh gesture only animates for a fixed time and does
 * not reload data.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.guanaj.easyswipemenulibrary.State
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActCollectSearchBinding
import com.ixvedex.module_user.ui.adapter.SmartCollectAdapter
import com.ixvedex.module_user.vm.activity.CollectSearchVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class CollectSearchAct : BaseTitleActivity<UserActCollectSearchBinding, CollectSearchVM>(),
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Intent extra key that doBusiness reads back; a missing extra defaults to 0.
         */
        const val TYPE = "type"

        fun start(context: Context, type: Int) {
            val intent = Intent(context, CollectSearchAct::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * 0 selects the one-key recipe calls, and any other value selects the smart recipe calls.
     */
    private var type = 0
    /**
     * Created with no data; rows are filled by setList from the observers.
     */
    private val mAdapter: SmartCollectAdapter by lazy { SmartCollectAdapter(null) }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_collect_search
    }

    override fun doBusiness() {
        // The multi-state page is bound to the recycler view with an empty callback, so no retry
        // action is set.
        setMultiState(MultiStatePage.bindMultiState(binding.recyclerView) {
        })
        setTitleView("收藏方案")

        type = intent.getIntExtra(TYPE, 0)
        if (type == 0) {
            binding.edtSearch.hint = "请输入已收藏的方案（疾病名）"
        } else {
            binding.edtSearch.hint = "请输入已收藏的方案（疾病/疾病+症状名）"
        }

        initRefresh()
        initRv()

        // Returning true consumes the IME search action; other actions return false so the default
        // handling runs.
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(type, Constant.userId)
                return@OnEditorActionListener true
            }
            false
        })

        binding.imgSearch.setOnClickListener {
            viewModel.search(type, Constant.userId)
        }
    }

    override fun onVisible() {
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.getOnekyDiseaseLiveData.observe(this) {
            hideLoading()
            KeyboardUtils.hideSoftInput(this)
            // Uses the returned disease id to request its essentials, which come back through
            // makeEssentialLiveData.
            viewModel.getOnekeyEssential(it.disease.id, Constant.userId)
        }
        viewModel.editOnekeyRecipeLiveData.observe(this) {
            // A count of zero or less is treated as no change and shows nothing.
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
            hideLoading()
            ToastUtils.show("执行操作失败。 code=" + it)
        }
        viewModel.getParseLiveData.observe(this) {
            // Hiding and then showing again keeps the loading indicator up for the follow-up
            // smart-essentials request, which takes the id of the first parsed entry.
            hideLoading()
            showLoading()
            viewModel.getSmartEssential(it[0].id, Constant.userId)
        }
        viewModel.makeEssentialLiveData.observe(this) {
            hideLoading()
            mAdapter.setList(it)
        }
        // Search results replace the whole list; the empty placeholder is not switched here, only
        // after a deletion.
        viewModel.searchLiveData.observe(this) {
            mAdapter.setList(it.recipes)
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initRv() {
        binding.recyclerView.adapter = mAdapter

        // Only these child views send clicks to the listener below.
        mAdapter.addChildClickViewIds(
            R.id.cl_contentView,
            R.id.img_more,
            R.id.tv_delete
        )


        mAdapter.setOnItemChildClickListener { _, view, position ->
            // Look up the row by adapter position; child indices shift once the list is scrolled
            val layout =
                binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<EasySwipeMenuLayout>(R.id.es)
            when (view.id) {
                R.id.cl_contentView -> {

                }
                R.id.img_more -> {
                    // The swipe state is read from a shared static cache, so the menu opens only
                    // when no row is already recorded as open to the right.
                    if (EasySwipeMenuLayout.getStateCache() != State.RIGHTOPEN) {
                        layout?.handlerSwipeMenu(State.RIGHTOPEN)
                    }
                }
                R.id.tv_delete -> {
                    // Both branches build the same JSON body of id, collect_del set to 1 and the
                    // staff user id; only the view-model call differs by type.
                    if (type == 0) {
                        val data: UserRecipeBean = mAdapter.data[position] as UserRecipeBean
                        val json = JSONObject()
                        json.put("id", data.id)
                        json.put("collect_del", 1)
                        json.put("staff", Constant.userId)
                        val requestBody: RequestBody = RequestBody.create(
                            MediaType.parse("application/json"),
                            json.toString()
                        )
                        viewModel.delOnekeyRecipe(requestBody)
                    } else {
                        val data: UserRecipeBean = mAdapter.data[position] as UserRecipeBean
                        val json = JSONObject()
                        json.put("id", data.id)
                        json.put("collect_del", 1)
                        json.put("staff", Constant.userId)
                        val requestBody: RequestBody = RequestBody.create(
                            MediaType.parse("application/json"),
                            json.toString()
                        )
                        viewModel.delSmartRecipe(requestBody)
                    }
                    // The row is removed locally right after the request is issued, without
                    // waiting for its result.
                    mAdapter.removeAt(position)
                    // For example, deleting the only remaining row leaves size 0 and shows the
                    // empty placeholder; if any rows are left, the placeholder is hidden.
                    if (mAdapter.data.size == 0) {
                        binding.llEmpty.visibility = View.VISIBLE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                    }
                    // The swipe menu is reset after removal; layout is null, and this does
                    // nothing, if no view holder was found for the position.
                    layout?.resetStatus()

                }
            }
        }
    }

    override fun onRefresh() {
        // No data is reloaded: the spinner is shown and then cleared after 1500 ms on the main
        // looper.
        setRefreshing(binding.refreshLayout, true)
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshing(binding.refreshLayout, false)
        }, 1500)
    }

}
