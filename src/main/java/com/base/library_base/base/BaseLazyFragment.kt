/*
 * Works like BaseFragment, except that doBusiness is delayed until the fragment is both prepared
 * and seen. Three flags guard this: isPrepared covers onCreateView through onDestroyView,
 * isVisibly is set by the visibility callbacks, and isFirstLoad allows one run. lazyLoad checks
 * all three. It is called from setUserVisibleHint for pager use, from onHiddenChanged for show and
 * hide, and from onActivityCreated, so whichever of view creation and visibility comes last starts
 * the load.
 */
package com.base.library_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.dialog.LoadingDialog
import com.zy.multistatepage.MultiStateContainer
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * @des 基类 LazyFragment
 */
abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment(), IBaseView {
    protected lateinit var binding: V
    private var loading: LoadingDialog? = null
    protected var multiState: MultiStateContainer? = null
    protected val viewModel: VM by ViewModelLazy(
        getViewModelClass(),
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * 是否第一次加载，为 true 时进行懒加载
     */
    private var isFirstLoad = true

    /**
     * 标志位，标志已经初始化完成。
     */
    private var isPrepared = false

    /**
     * 是否对用户可见
     */
    private var isVisibly = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(getVariableId(), viewModel)
        binding.lifecycleOwner = this
        // Set before the hooks so the later lazyLoad calls can go ahead.
        isPrepared = true
        initData()
        clickListener()
        addObserver()
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    override fun initData() {
        super.initData()
    }

    /**
     * 设置点击事件
     */
    open fun clickListener() {
    }

    /**
     * 添加 viewModel 中 LiveData 的监听
     */
    open fun addObserver() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.close.observe(viewLifecycleOwner) {
            if (it) close()
        }
    }

    /**
     * 获取 ViewModel 的 Class 对象
     *
     * @return ViewModel 的 Class 对象
     */
    private fun getViewModelClass(): KClass<VM> {
        val superclass = javaClass.genericSuperclass
        val vmClass = (superclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        return vmClass.kotlin
    }

    /**
     * viewModel 通知关闭页面时调用
     */
    open fun close() {
    }

    open fun showLoading() {
        hideLoading()
        loading = LoadingDialog.show(childFragmentManager)
    }

    open fun hideLoading() {
        LoadingDialog.hide(loading)
        if (loading != null) {
            loading = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * 用户可见时标记为可见并尝试懒加载
     */
    @Suppress("all")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The hint can arrive before onCreateView. In that case only isVisibly is recorded, and
        // onActivityCreated runs the load later.
        if (userVisibleHint) {
            isVisibly = true
            lazyLoad()
        }
    }

    /**
     * Fragment 显示或隐藏时回调，显示时标记为可见并尝试懒加载
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing the fragment counts; hiding it leaves the flags unchanged.
        if (!hidden) {
            isVisibly = true
            lazyLoad()
        }
    }

    /**
     * 调用懒加载，并且该方法只会加载一次
     */
    private fun lazyLoad() {
        if (isPrepared && isVisibly && isFirstLoad) {
            isFirstLoad = false
            doBusiness()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Covers the case where visibility arrived before the view existed. Take a pager page: the
        // hint sets isVisibly, onCreateView sets isPrepared, and this call runs doBusiness.
        lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A later visibility callback cannot load into a destroyed view. Because isFirstLoad stays
        // false, a recreated view does not run doBusiness again.
        isPrepared = false
    }

    protected fun setRefreshing(refreshLayout: SwipeRefreshLayout?, refreshing: Boolean) {
        // Posted so the change runs on the UI thread after the view's pending work, and a null
        // layout is ignored.
        if (refreshLayout != null) {
            refreshLayout.post { refreshLayout.isRefreshing = refreshing }
        }
    }
}
