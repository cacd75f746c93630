/*
 * Base activity that locks portrait mode, sets up the immersion bar, scales resources to a
 * 375-unit design width and uses the skin AppCompat delegate. The loading field holds at most one
 * LoadingDialog. showLoading and hideLoading change it, and onDestroy dismisses it.
 */
package com.base.library_base.base

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.library_base.R
import com.base.library_base.dialog.LoadingDialog
import com.blankj.utilcode.util.AdaptScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.multistatepage.MultiStateContainer

/**
 * @description 基类Activity
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView {
    private var loading: LoadingDialog? = null
    protected var multiState: MultiStateContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//竖屏 禁止横竖屏切换
        val immersionBar = ImmersionBar.with(this, false).navigationBarColor(R.color.navigationBarColor_black)
        with(immersionBar) {
            statusBarDarkFont(false)
            keyboardEnable(true)
            init()
        }
        // The return value is not used here. The getResources override below does the same
        // adaptation on every lookup.
        AdaptScreenUtils.adaptWidth(resources, 375)
    }

    /**
     * Every resource lookup goes through here, so all sizes follow the 375 design width and not
     * only those read in onCreate.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375)
    }

    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    override fun initData() {
        super.initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
    }

    open fun close() {
        finish()
    }

    open fun showLoading() {
        // Hiding first makes a second call replace the dialog, so dialogs never stack.
        hideLoading()
        loading = LoadingDialog.show(supportFragmentManager)
    }

    open fun hideLoading() {
        LoadingDialog.hide(loading)
        loading = null
    }

    protected fun setRefreshing(refreshLayout: SwipeRefreshLayout?, refreshing: Boolean) {
        if (refreshLayout != null) {
            // Posted so the change runs on the UI thread after the view's pending work, and a null
            // layout is ignored.
            refreshLayout.post { refreshLayout.isRefreshing = refreshing }
        }
    }
}
