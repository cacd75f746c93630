/*
 * Abstract activity that scales its resources to a 375-unit design size before inflating its
 * layout, then runs subclass setup and styles the status bar. Width is the scaling basis in
 * portrait and height in landscape. The scaling is applied both in onCreate and on every
 * getResources call, so views inflated later see the same metrics. Subclasses supply the layout id
 * and the setup logic.
 */
package com.base.library_base.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.base.library_base.helper.MmkvHelper
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 测试的Activity
 */
abstract class BaseMockActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scaling happens before setContentView so the first inflation already uses the adapted
        // metrics.
        if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(resources, 375)
        } else {
            AdaptScreenUtils.adaptHeight(resources, 375)
        }
        setContentView(getLayoutId())
        doBusiness()
        initImmersionBar()
    }

    /**
     * Overridden so every caller of getResources, inflation included, gets metrics scaled for the
     * current orientation.
     */
    override fun getResources(): Resources {
        return if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(super.getResources(), 375)
        } else {
            AdaptScreenUtils.adaptHeight(super.getResources(), 375)
        }
    }

    abstract fun getLayoutId():Int

    abstract fun doBusiness()

    /**
     * The night flag is read from MMKV key is_night_mode: when it is true the status bar keeps
     * light text, otherwise a dark font is used. Because this runs after doBusiness, the content
     * view already exists when it is called.
     */
    open fun initImmersionBar(){
        if (MmkvHelper.INSTANCE.mmkv.decodeBool("is_night_mode")) {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init()
        } else {
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init()
        }
    }
}
