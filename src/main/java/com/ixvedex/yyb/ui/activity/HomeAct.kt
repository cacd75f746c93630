/*
 * Hosts the four main tabs and handles session expiry and back-to-exit. initTab fetches each tab
 * fragment through ARouter and hands them to the tab layout. The user info observer saves the user
 * and, if the account is inactive, shows a one-button dialog whose confirm calls logout. The
 * logout observer clears stored credentials, opens the login screen and finishes every activity.
 * The back key opens a two-second window in which a second press closes the app.
 */
package com.ixvedex.yyb.ui.activity

import android.view.Gravity
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.base.library_base.base.BaseNormalActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.dialog.OneBtnDialog
import com.ixvedex.library_common.ext.removeLoginToken
import com.ixvedex.library_common.ext.removeUserId
import com.ixvedex.library_common.ext.removeUserInfo
import com.ixvedex.library_common.ext.setLogin
import com.ixvedex.library_common.ext.setUserInfo
import com.ixvedex.library_common.mvvm.bean.TabEntity
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.databinding.MainActHomeBinding
import com.ixvedex.yyb.vm.activity.HomeVM
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class HomeAct : BaseNormalActivity<MainActHomeBinding, HomeVM>() {

    /**
     * Shared between the main thread and the Timer thread, which resets it to false two seconds
     * after the first back press.
     */
    private var isExit = false

    private val mFragments = ArrayList<Fragment>()

    /**
     * The titles and both icon arrays are read by the same index, so they must keep the same
     * length and order as the fragments added in initTab.
     */
    private val mTitles = arrayOf("智能用药", "一键快捷", "知识库", "我的")

    private val mIconSelectIds = intArrayOf(
        R.drawable.home_medicine_s,
        R.drawable.home_onekey_s,
        R.drawable.home_knowledge_s,
        R.drawable.home_user_s)
    private val mIconUnSelectIds = intArrayOf(
        R.drawable.home_medicine_n,
        R.drawable.home_onekey_n,
        R.drawable.home_knowledge_n,
        R.drawable.home_user_n)

    private val mTabEntities = ArrayList<CustomTabEntity>()
    override fun getLayoutId(): Int {
        return R.layout.main_act_home
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun doBusiness() {
        initTab()
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.userInfoLiveData.observe(this, {
            // Saves the fresh user info before checking is_active, so the stored copy is current
            // even when the account has expired.
            GsonUtils.toJson(it).setUserInfo()
            if (!it.is_active) {
                //账号已失效，提示重新登录
                showKickDialog()
            }
        })
        viewModel.logoutLiveData.observe(this, {
            hideLoading()
            // Clears the user id, token and user info and marks the user logged out before
            // navigating, so the login screen starts with no session.
            removeUserId()
            removeLoginToken()
            removeUserInfo()
            false.setLogin()
            //界面跳转
            ARouter.getInstance().build("/userAct/LoginAct").navigation()
            ActivityUtils.finishAllActivities()
        })
    }

    private fun showKickDialog() {
        kickDialog.setText("登录已过期，请重新登录", titleIsShow = false, contentGravity = Gravity.CENTER)
        // The dialog cannot be dismissed by tapping outside; the only way out is confirming, which
        // logs out.
        kickDialog.setCanceledOnTouchOutside(false)
        kickDialog.confirm {
            showLoading()
            viewModel.logout()
        }
        kickDialog.showDialog()
    }

    /**
     * Created on first use, and the same instance is reused if expiry is reported again.
     */
    private val kickDialog by lazy {
        OneBtnDialog(this)
    }

    private fun initTab() {
        // Fragments are fetched in a different order, but tab order is set below as medicine,
        // one-key, knowledge, mine to match mTitles.
        val oneKey = ARouter.getInstance().build("/onekeyFrag/OneKeyFrag").navigation()
        val medicine = ARouter.getInstance().build("/medicineFrag/MedicineFrag").navigation()
        val knowledge = ARouter.getInstance().build("/knowledgeFrag/KnowledgeFrag").navigation()
        val mine = ARouter.getInstance().build("/mineFrag/MineFrag").navigation()
        // If any fragment is null, no tabs are set up at all.
        if (oneKey == null || medicine == null || knowledge == null || mine == null) return
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]))
        }
        mFragments.add(medicine as Fragment)
        mFragments.add(oneKey as Fragment)
        mFragments.add(knowledge as Fragment)
        mFragments.add(mine as Fragment)
        // R.id.frameLayout is the container the tab layout swaps the fragments into.
        binding.tabLayout.setTabData(mTabEntities, this, R.id.frameLayout, mFragments)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back never reaches the default handler here, so pressing it once cannot finish this
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click() //调用双击退出函数
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 双击退出函数
     */

    //创建Timer对象
    private val tExitLazy = lazy {
        Timer()
    }
    private val tExit: Timer by tExitLazy

    override fun onDestroy() {
        if (tExitLazy.isInitialized()) tExit.cancel()
        super.onDestroy()
    }

    /**
     * The first press sets isExit, shows a toast and schedules a reset. A second press within 2000
     * ms finishes all activities; a press after the reset starts the cycle again.
     */
    private fun exitBy2Click() {
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtils.show("再按一次退出应用")
            tExit.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            ActivityUtils.finishAllActivities()
        }
    }

}
