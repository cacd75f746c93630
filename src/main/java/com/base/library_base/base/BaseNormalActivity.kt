/*
 * Abstract activity that inflates a data-binding layout, puts a view model into it and ties that
 * view model to the activity. The view model class is taken from the second generic argument of
 * the subclass's declared supertype. The model is created lazily from the activity's
 * ViewModelStore the first time it is accessed. onCreate sets the content, binds the model,
 * registers LiveData observers, runs doBusiness and then attaches the view model as a lifecycle
 * observer, which onDestroy removes.
 */
package com.base.library_base.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Activity基类 DataBinding ViewModel
 */
abstract class BaseNormalActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /** viewBinding */
    protected lateinit var binding: V

    /** getViewModelClass() */
    @Suppress("UNCHECKED_CAST")
    fun getViewModelClass(): KClass<VM> {
        // This works only when the concrete subclass directly extends this class with real type
        // arguments. For example, class A : BaseNormalActivity<ActBinding, AVm>() yields AVm,
        // while a generic intermediate class makes the casts here fail.
        return ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>).kotlin
    }

    private val viewModelDelegate = ViewModelLazy(getViewModelClass(),
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /** viewModel */
    protected val viewModel: VM get() = viewModelDelegate.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setVariable(getVariableId(), viewModel)
        // Lets LiveData bound in the layout update under this activity's lifecycle.
        binding.lifecycleOwner = this
        addObserver()
        doBusiness()
        // 添加生命周期回调事件
        lifecycle.addObserver(viewModel)
    }

    /** 注册LiveData */
    open fun addObserver() {
        // Loading state maps to the inherited showLoading and hideLoading, while close reacts only
        // to true.
        viewModel.showLoading.observe(this, {
            if (it) showLoading() else hideLoading()
        })
        viewModel.close.observe(this, {
            if (it) {
                close()
            }
        })
        // 业务数据监听注册刷放在此处
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }
}
