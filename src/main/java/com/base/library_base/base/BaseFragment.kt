/*
 * Base data-binding fragment that inflates its layout, binds the view model into the layout
 * variable and runs the subclass hooks in a fixed order. The view model type is read by reflection
 * from the second type argument of the subclass's superclass. It is created lazily in this
 * fragment's own store with the default factory. The view model's showLoading and close LiveData
 * drive the loading dialog and close. The view model observes this fragment's lifecycle until
 * onDestroy.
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
import com.base.library_base.dialog.LoadingDialog
import com.zy.multistatepage.MultiStateContainer
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * @des 基类 Fragment
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment(), IBaseView {
    protected lateinit var binding: V
    private var loading: LoadingDialog? = null
    protected var multiState: MultiStateContainer? = null
    /**
     * The first access is setVariable in onCreateView, which creates the instance or reuses the
     * one already in viewModelStore.
     */
    protected val viewModel: VM by ViewModelLazy(
        getViewModelClass(),
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(getVariableId(), viewModel)
        binding.lifecycleOwner = this
        // The hooks run only after the binding exists, in this order: data, click listeners,
        // observers, then doBusiness.
        initData()
        clickListener()
        addObserver()
        doBusiness()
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
        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and are not added twice when it is recreated.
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
        // Works only when the concrete class extends BaseFragment directly with real types. For
        // example, HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel> gives index 1 =
        // HomeViewModel. An intermediate generic class makes one of these casts throw.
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
        // childFragmentManager ties the dialog to this fragment, not to the host activity.
        loading = LoadingDialog.show(childFragmentManager)
    }

    open fun hideLoading() {
        LoadingDialog.hide(loading)
        loading = null
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        lifecycle.removeObserver(viewModel)
    }
}
