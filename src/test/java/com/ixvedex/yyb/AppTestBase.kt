package com.ixvedex.yyb

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.ixvedex.host.BackendServer
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.ui.activity.LoginAct
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Each test gets a fresh stand-in server behind the proxy settings. ARouter and utilcode keep the
 * first Application they were given for the whole JVM; they are initialised again with each test's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTestBase {

    lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(RuntimeEnvironment.getApplication())
        Utils.init(RuntimeEnvironment.getApplication())
        // FastClickUtils keeps the last accepted tap (wall-clock time) for the whole JVM
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(FastClickUtils, 0L)
    }

    /** Screens left open would lay out again while the next test's app is being made. */
    @After
    fun stopServer() {
        ActivityUtils.finishAllActivities()
        AppDriver.idle()
        server.stop()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        AppDriver.idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        AppDriver.idle()
    }

    /** Taps the link reading [text] inside a TextView on [root]. */
    fun tapLink(root: android.view.View, text: String) {
        val views = ArrayList<android.view.View>()
        root.findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        val tv = views.filterIsInstance<TextView>().first()
        val spanned = tv.text as Spanned
        val start = spanned.toString().indexOf(text)
        spanned.getSpans(start, start + text.length, ClickableSpan::class.java).first().onClick(tv)
        AppDriver.idle()
    }

    /** Logs in through the login screen as a user does; returns the screen it opens. */
    fun logIn(phone: String = "13800000001", pwd: String = "zm123456"): Activity {
        val login = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        type(login, R.id.edt_phone, phone)
        type(login, R.id.edt_pwd, pwd)
        click(login, R.id.cb_agreement)
        click(login, R.id.tv_login)
        var next: Activity? = null
        AppDriver.waitUntil { next = AppDriver.nextActivity(); next != null }
        return next!!
    }
}
