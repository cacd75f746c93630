package com.ixvedex.yyb

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvedex.host.BackendServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Shared by the tests and the start program: the backend stand-in behind the JVM's proxy
 * settings, and a person's view of the app under Robolectric (what shows, what to tap).
 */
object AppDriver {

    init {
        // What an Android runtime reports: Retrofit then delivers enqueue() callbacks on the main
        // thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
    }

    fun startServer(): BackendServer {
        val server = BackendServer.start(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.port().toString())
        return server
    }

    /** Runs what is due on the main thread; [ms] moves the clock on first. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets the main thread and the network threads run until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(10)
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }

    /** The screen the app asked for last, started; null if none. */
    fun nextActivity(): Activity? = nextScreen()?.get()

    /** As [nextActivity], with the controller that moves the screen through its lifecycle later. */
    fun nextScreen(): ActivityController<Activity>? {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    fun screenTexts(activity: Activity): List<String> =
        texts(activity.window.decorView) + (dialog()?.window?.decorView?.let { texts(it) } ?: emptyList())

    fun findText(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text?.toString() == text) return view
        if (view !is ViewGroup) return null
        return (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
    }

    /**
     * Taps the shown view reading [text] (or the clickable view holding it, such as a list row),
     * in the dialog on top if there is one.
     */
    fun tap(activity: Activity, text: String) {
        val view = dialog()?.window?.decorView?.let { findText(it, text) }
            ?: findText(activity.window.decorView, text)
            ?: throw AssertionError("no \"$text\" on screen: ${screenTexts(activity)}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    /** Draws the screen (and a dialog over it) into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { top ->
            canvas.translate(((root.width - top.width) / 2).toFloat(), ((root.height - top.height) / 2).toFloat())
            top.draw(canvas)
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
