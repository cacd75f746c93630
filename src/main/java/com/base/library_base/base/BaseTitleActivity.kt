/*
 * Abstract data-binding activity that wraps the bound layout in a vertical LinearLayout so a title
 * bar can be inserted above it. The view model type comes from the second generic argument of the
 * subclass's supertype and is created lazily from the activity's ViewModelStore. setTitleView
 * inflates the bar, inserts it at the top of that root and stores its right-side text and image
 * views. getRightText and getRightImg then reveal those views.
 */
package com.base.library_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import com.base.library_base.R
import com.gyf.immersionbar.ImmersionBar
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Activity基类 DataBinding ViewModel
 */
abstract class BaseTitleActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /** viewBinding */
    protected lateinit var binding: V

    /** getViewModelClass() */
    @Suppress("UNCHECKED_CAST")
    fun getViewModelClass(): KClass<VM> {
        // The direct subclass must declare concrete type arguments, with the view model type
        // second; otherwise these casts fail.
        return ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>).kotlin
    }

    private val viewModelDelegate = ViewModelLazy(
        getViewModelClass(),
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    /** viewModel */
    val viewModel: VM get() = viewModelDelegate.value

    private var tvRightView: TextView? = null
    private var imgRightView: ImageView? = null
    private lateinit var mViewRoot: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a layout id of zero or less, neither binding nor mViewRoot is set, so touching
        // binding or calling setTitleView later throws UninitializedPropertyAccessException.
        // Observers and doBusiness still run in that case.
        if (getLayoutId() > 0) {
            mViewRoot = LinearLayout(this)
            mViewRoot.orientation = LinearLayout.VERTICAL
            val layoutInflater = LayoutInflater.from(this)
            // The layout is not attached during inflation but added explicitly, which leaves index
            // 0 free for the title bar.
            binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), mViewRoot, false)
            mViewRoot.addView(binding.root)
            setContentView(mViewRoot)
            binding.setVariable(getVariableId(), viewModel)
            binding.lifecycleOwner = this
        }
        addObserver()
        doBusiness()
        // 添加生命周期回调事件
        lifecycle.addObserver(viewModel)
    }

    /** 注册LiveData */
    open fun addObserver() {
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

    /**
     * 设置头部view
     */
    fun setTitleView(title: String) {
        // Needs mViewRoot from onCreate, so call this from doBusiness or later. Each call inserts
        // another bar at index 0 and replaces the stored right-side views.
        val titleView =
            layoutInflater.inflate(R.layout.base_view_title_bar, null)
        val viewTitleBar = titleView.findViewById<LinearLayout>(R.id.titleBar)
        val tvTitle = titleView.findViewById<TextView>(R.id.tv_title_name)
        val imgBack = titleView.findViewById<ImageView>(R.id.img_back)
        tvRightView = titleView.findViewById(R.id.tv_right_View)
        imgRightView = titleView.findViewById(R.id.img_right_View)
        tvTitle.text = title

        mViewRoot.addView(viewTitleBar, 0)
        imgBack.onClick {
            finish()
        }
        // Hands the bar to ImmersionBar so it is laid out below the status bar.
        ImmersionBar.with(this, false).titleBar(viewTitleBar).init()
    }

    /**
     * Returns null until setTitleView has run; otherwise fetching the view also makes it visible.
     */
    fun getRightText():TextView?{
        tvRightView?.visibility = View.VISIBLE
        return tvRightView
    }

    /**
     * Same as getRightText: null before setTitleView, and visible once returned.
     */
    fun getRightImg():ImageView?{
        imgRightView?.visibility = View.VISIBLE
        return imgRightView
    }
}
