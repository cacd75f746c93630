/*
 * Runs the app's start flows against the `server` kept by `AppTestBase`, one test per job, and
 * drives each screen through `AppDriver`. Each test opens an activity, acts on it by shown text or
 * view id, and lets the looper run with `idle` or `waitUntil`. It then checks the next activity,
 * toasts, dialogs and the stored agreement and login token. The first two tests tap the agreement
 * dialog right after opening `SplashAct`, so each test expects the agreement not yet given when it
 * starts.
 */
package com.ixvedex.yyb

import android.view.KeyEvent
import android.webkit.WebView
import com.flyco.tablayout.CommonTabLayout
import com.ixvedex.library_common.ext.getAgreementState
import com.ixvedex.library_common.ext.getLoginToken
import com.ixvedex.module_medicine.ui.fragment.MedicineFrag
import com.ixvedex.module_onekey.ui.fragment.OneKeyFrag
import com.ixvedex.yyb.ui.activity.HomeAct
import com.ixvedex.yyb.ui.activity.LoginAct
import com.ixvedex.yyb.ui.activity.SplashAct
import com.ixvedex.yyb.ui.activity.WebViewAct
import com.ixvedex.yyb.ui.fragment.KnowledgeFrag
import com.ixvedex.yyb.ui.fragment.MineFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The jobs of the app's start: agreement, terms pages, login, forgotten password, home. */
class StartJobsTest : AppTestBase() {

    @Test
    fun firstLaunchAsksForAgreementOnce() {
        // Declining must finish the splash and leave the agreement unset, so the next open asks
        // again.
        val declined = AppDriver.open(SplashAct::class.java).get()
        AppDriver.idle(300)
        AppDriver.tap(declined, "不同意")
        assertTrue(declined.isFinishing)
        assertFalse(getAgreementState())

        // Accepting stores the agreement at once; the longer idle gives the splash time to move on
        // to `LoginAct`.
        val accepted = AppDriver.open(SplashAct::class.java).get()
        AppDriver.idle(300)
        AppDriver.tap(accepted, "同意")
        assertTrue(getAgreementState())
        AppDriver.idle(1500)
        assertTrue(AppDriver.nextActivity() is LoginAct)

        // Once the agreement is stored, a fresh splash shows no dialog and still reaches
        // `LoginAct`.
        val again = AppDriver.open(SplashAct::class.java).get()
        AppDriver.idle(1200)
        assertNull(AppDriver.dialog())
        assertTrue(AppDriver.nextActivity() is LoginAct)
        assertFalse(again.isFinishing && AppDriver.dialog() != null)
    }

    @Test
    fun termsLinksOpenTheServedPages() {
        val splash = AppDriver.open(SplashAct::class.java).get()
        AppDriver.idle(300)
        // The links sit in the agreement dialog, which has its own window, so the search starts at
        // the dialog's decor view rather than the activity's.
        tapLink(AppDriver.dialog()!!.window!!.decorView, "《服务协议》")
        val contract = AppDriver.nextActivity() as WebViewAct
        assertTrue(AppDriver.screenTexts(contract).contains("服务协议"))
        // `lastLoadedUrl` gives the address `WebViewAct` passed to `loadUrl`; the page is then
        // fetched with `http` so its text can be checked.
        val url = shadowOf(contract.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("http://www.app.example/service/serviceContract.html", url)
        val page = http(url)
        assertTrue(page.contains("服务协议"))

        val login = AppDriver.open(LoginAct::class.java).get()
        tapLink(login.window.decorView, "《隐私政策》")
        val policy = AppDriver.nextActivity() as WebViewAct
        assertTrue(AppDriver.screenTexts(policy).contains("隐私政策"))
        // The privacy link uses a different host than the contract link, so each address is
        // checked on its own.
        assertEquals("http://www.agreement-host.example/service/privacyPolicy.html",
            shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun loginNeedsAgreementAndTheRightPassword() {
        val login = AppDriver.open(LoginAct::class.java).get()
        type(login, R.id.edt_phone, "13800000001")
        type(login, R.id.edt_pwd, "wrong")
        click(login, R.id.tv_login)
        // With the agreement box unticked, the click ends in the agreement toast.
        assertEquals("请阅读并同意协议", toast())

        click(login, R.id.cb_agreement)
        click(login, R.id.tv_login)
        // The wrong-password answer arrives asynchronously, so `waitUntil` polls for the error
        // toast, and no activity may follow it.
        AppDriver.waitUntil { toast() == "账号/密码错误/已登录，请联系店长或者客服" }
        assertNull(AppDriver.nextActivity())

        // Only the password is retyped; the phone and the ticked box stay, and success stores a
        // token and starts `HomeAct`.
        type(login, R.id.edt_pwd, "zm123456")
        click(login, R.id.tv_login)
        AppDriver.waitUntil { AppDriver.nextActivity() is HomeAct }
        assertFalse(getLoginToken().isNullOrBlank())

        // With a token stored, `LoginAct` forwards straight to `HomeAct` and finishes itself.
        val again = AppDriver.open(LoginAct::class.java).get()
        assertTrue(AppDriver.nextActivity() is HomeAct)
        assertTrue(again.isFinishing)
    }

    @Test
    fun forgotPasswordDialogOpensAndCloses() {
        val login = AppDriver.open(LoginAct::class.java).get()
        click(login, R.id.tv_forget_pwd)
        assertTrue(AppDriver.screenTexts(login).contains("忘记密码请联系店长或者客服"))
        AppDriver.tap(login, "确定")
        assertNull(AppDriver.dialog())
    }

    @Test
    fun homeHasFourTabsAndBackTwiceLeaves() {
        val home = logIn() as HomeAct
        AppDriver.idle(100)
        val tabs = home.findViewById<CommonTabLayout>(R.id.tabLayout)
        // Setting `currentTab` swaps the shown fragment; the idle lets that change run before
        // `isVisible` is read.
        assertEquals(4, tabs.tabCount)
        val frags = home.supportFragmentManager.fragments
        assertTrue(frags.any { it is MedicineFrag } && frags.any { it is OneKeyFrag })
        tabs.currentTab = 3
        AppDriver.idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is MineFrag && it.isVisible })
        tabs.currentTab = 2
        AppDriver.idle()
        assertTrue(home.supportFragmentManager.fragments.any { it is KnowledgeFrag && it.isVisible })

        // The first back press only warns with a toast, and a second press right after it finishes
        // `HomeAct`.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出应用", toast())
        assertFalse(home.isFinishing)
        home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(home.isFinishing)
    }

    @Test
    fun inactiveAccountIsLoggedOut() {
        val home = logIn() as HomeAct
        // After `setActive` turns the account off on the server, reopening `HomeAct` with its own
        // intent brings up the expired-login dialog. Confirming it clears the token and returns to
        // `LoginAct`.
        server.setActive(1, false)
        val controller = AppDriver.open(HomeAct::class.java, home.intent)
        AppDriver.waitUntil { AppDriver.dialog() != null }
        assertTrue(AppDriver.screenTexts(controller.get()).contains("登录已过期，请重新登录"))
        AppDriver.tap(controller.get(), "确定")
        AppDriver.waitUntil { AppDriver.nextActivity() is LoginAct }
        assertTrue(getLoginToken().isNullOrBlank())
    }
}
