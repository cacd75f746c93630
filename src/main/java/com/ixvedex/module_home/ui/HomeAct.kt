/*
 * Home screen that loads four feature fragments through ARouter routes and puts them into a bottom
 * tab layout hosted in the frameLayout container. The title, icon and fragment collections are
 * matched by index, so tab i shows title i, icon i and fragment i. It also observes a version
 * LiveData from HomeVM and logs each value. The back key is intercepted: the first press arms an
 * isExit flag that a Timer clears after 2000 ms, and a second press within that window finishes
 * every activity.
 */
package com.ixvedex.module_home.ui

import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseNormalActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.mvvm.bean.TabEntity
import com.ixvedex.module_home.BR
import com.ixvedex.module_home.databinding.HomeActHomeBinding
import com.ixvedex.module_home.vm.HomeVM

import java.util.Timer
import java.util.TimerTask

/**
 * HomeAct
 *
 */
@Route(path = "/homeAct/HomeAct")
class HomeAct : BaseNormalActivity<HomeActHomeBinding, HomeVM>() {

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = com.ixvedex.module_home.R.layout.home_act_home

    override fun doBusiness() {
        initTab()
    }

    override fun addObserver() {
        super.addObserver()
        // Each emitted version value hides the loading indicator and is written to the log at
        // error level.
        viewModel.getVerLiveData.observe(this) {
            hideLoading()
            LogUtils.e(it.toString())
        }
    }

    //----------------------------------------------------
    /****************底部导航部分*************/
    //----------------------------------------------------
    private val mFragments = arrayListOf<Fragment>()
    /**
     * Titles and both icon arrays must stay the same length and order, because initTab reads them
     * by the same index.
     */
    private val mTitles = arrayOf("智能用药", "一键快捷", "知识库", "我的")
    private val mIconSelectIds = arrayOf(
        com.ixvedex.module_home.R.drawable.home_medicine_s,
        com.ixvedex.module_home.R.drawable.home_onekey_s,
        com.ixvedex.module_home.R.drawable.home_knowledge_s,
        com.ixvedex.module_home.R.drawable.home_user_s
    )
    private val mIconUnSelectIds = arrayOf(
        com.ixvedex.module_home.R.drawable.home_medicine_n,
        com.ixvedex.module_home.R.drawable.home_onekey_n,
        com.ixvedex.module_home.R.drawable.home_knowledge_n,
        com.ixvedex.module_home.R.drawable.home_user_n
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Builds the tab entries and fragment list once; calling it again would append duplicate
     * entries to both lists.
     */
    private fun initTab() {
        val onekeyFragment = ARouter.getInstance().build("/onekeyFrag/OneKeyFrag").navigation()
        val medicineFragment = ARouter.getInstance().build("/medicineFrag/MedicineFrag").navigation()
        val knowledgeFragment =
            ARouter.getInstance().build("/knowledgeFrag/KnowledgeFrag").navigation()
        val mineFragment = ARouter.getInstance().build("/mineFrag/MineFrag").navigation()
        // If any route fails to resolve to an object, tab setup is skipped entirely, leaving the
        // tab layout without data rather than with a partial set.
        if (onekeyFragment == null || medicineFragment == null || knowledgeFragment == null || mineFragment == null) {
            return
        }

        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnSelectIds[i]
                )
            )
        }

        // Adding fragments in medicine, onekey, knowledge, mine order matches the title order,
        // even though the routes above are resolved in a different order.
        mFragments.add(medicineFragment as Fragment)
        mFragments.add(onekeyFragment as Fragment)
        mFragments.add(knowledgeFragment as Fragment)
        mFragments.add(mineFragment as Fragment)
        // The activity and container id are passed along so the tab layout can show the fragment
        // for the selected index inside frameLayout.
        binding.tabLayout.setTabData(
            mTabEntities,
            this,
            com.ixvedex.module_home.R.id.frameLayout,
            mFragments
        )
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    //----------------------------------------------------
    /****************返回键处理*************/
    //----------------------------------------------------
    private var isExit = false
    /**
     * The Lazy object is kept separately so onDestroy can check isInitialized and skip creating a
     * Timer only to cancel it.
     */
    private val tExitLazy = lazy {
        Timer()
    }
    private val tExit by tExitLazy

    override fun onDestroy() {
        // Cancelling stops a pending reset task from running after the activity is gone.
        if (tExitLazy.isInitialized()) tExit.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: a press at 0 ms sets isExit, shows the toast and schedules a reset at 2000 ms; a
     * press at 1500 ms finds isExit true and finishes all activities; a press at 2500 ms instead
     * shows the toast again.
     */
    private fun exitBy2Click() {
        if (!isExit) {
            isExit = true
            ToastUtils.show("再按一次退出应用")
            tExit.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                }
            }, 2000)
        } else {
            ActivityUtils.finishAllActivities()
        }
    }
}
