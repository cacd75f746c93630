package com.ixvedex.yyb

import android.app.Activity
import android.graphics.BitmapFactory
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.CommonTabLayout
import com.ixvedex.host.BackendServer
import com.ixvedex.library_common.utils.FastClickUtils
import com.ixvedex.yyb.ui.activity.HomeAct
import com.ixvedex.yyb.ui.activity.LoginAct
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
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

    /**
     * Screens left open would lay out again while the next test's app is being made: they are
     * destroyed, and what they left due runs, while this test's app is still there.
     */
    @After
    fun stopServer() {
        AppDriver.closeAll()
        AppDriver.idle(1000)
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
        val login = AppDriver.open(LoginAct::class.java).get()
        type(login, R.id.edt_phone, phone)
        type(login, R.id.edt_pwd, pwd)
        click(login, R.id.cb_agreement)
        click(login, R.id.tv_login)
        return AppDriver.awaitNext()
    }

    /** Logs in and shows Home's tab [index] (0 smart medication, 1 one-key, 2 knowledge, 3 mine). */
    fun homeTab(index: Int, phone: String = "13800000001", pwd: String = "zm123456"): HomeAct {
        val home = logIn(phone, pwd) as HomeAct
        AppDriver.idle(100)
        home.findViewById<CommonTabLayout>(R.id.tabLayout).currentTab = index
        AppDriver.idle()
        return home
    }

    /** Waits until [root] shows all [texts] (each shown text trimmed). */
    fun await(root: android.view.View, vararg texts: String) {
        try {
            AppDriver.waitUntil { AppDriver.texts(root).map { it.trim() }.containsAll(texts.toList()) }
        } catch (e: AssertionError) {
            throw AssertionError("${texts.toList()} not all in ${AppDriver.texts(root)}; toast ${toast()}")
        }
    }

    /** Taps 收藏 on a plan tab and waits for the message it brings; answers that message. */
    fun tapCollect(tab: android.view.View): String? {
        ShadowToast.reset()
        AppDriver.tapIn(tab, "收藏")
        AppDriver.waitUntil { toast() != null }
        return toast()
    }

    /** Asks the stand-in server directly, past the app: GET [url], or POST of [json]; answers the body of its successful reply. */
    fun http(url: String, json: String? = null): String = reply(url, json) { it.string() }

    /** Today's count of the statistic event [key] of staff 1, as the server keeps it. */
    fun todayScore(key: String) = JSONObject(http("http://api.example/YaoEPlus/mycenter/statistic/1/1")).getInt(key)

    /** Centre colour of the one-colour picture the stand-in serves at [url]. */
    fun servedColor(url: String): Int {
        val bytes = reply(url, null) { it.bytes() }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /** Waits until [view] is shown with the picture the stand-in serves for [path] on its media host. */
    fun awaitPicture(view: ImageView, path: String) {
        val expected = servedColor("http://media.example$path")
        try {
            AppDriver.waitUntil { view.isShown && AppDriver.pictureColor(view) == expected }
        } catch (e: AssertionError) {
            throw AssertionError("${view.contentDescription ?: view} does not show $path: colour " +
                "${AppDriver.pictureColor(view)?.let { Integer.toHexString(it) }}, expected ${Integer.toHexString(expected)}")
        }
    }

    private fun <T> reply(url: String, json: String?, read: (ResponseBody) -> T): T {
        val request = Request.Builder().url(url)
        if (json != null) request.post(json.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use {
            val body = read(it.body!!)
            assertTrue("$url answered ${it.code}" + (if (body is String) ": $body" else ""), it.isSuccessful)
            body
        }
    }
}
