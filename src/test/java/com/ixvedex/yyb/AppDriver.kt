package com.ixvedex.yyb

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvedex.host.BackendServer
import com.lxj.xpopup.core.ImageViewerPopupView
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

    /** A person's pause between two taps: FastClickUtils drops a tap within 500 ms (wall clock) of the last. */
    fun pauseBetweenTaps() = Thread.sleep(550)

    /** Every screen started here, so that [closeAll] can end them. */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Starts the screen [cls] (with [intent]) as the system would, through create, start and resume. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }

    /**
     * Closes the dialogs left open and moves every screen started here through its lifecycle to
     * destroyed, so their windows go and nothing of theirs draws or calls back later.
     */
    fun closeAll() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        opened.asReversed().forEach { it.close() }
        opened.clear()
    }

    /** The screen the app asked for last, started; null if none. */
    fun nextActivity(): Activity? = nextScreen()?.get()

    /** As [nextActivity], with the controller that moves the screen through its lifecycle later. */
    fun nextScreen(): ActivityController<Activity>? {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return open(cls, intent)
    }

    /** Waits for the screen the app asks for next and starts it. */
    inline fun <reified T : Activity> awaitNext(): T {
        var a: Activity? = null
        waitUntil { a = nextActivity(); a != null }
        return a as T
    }

    /** The fragment of type [T] on [a]. */
    inline fun <reified T : Fragment> frag(a: Activity): T =
        (a as FragmentActivity).supportFragmentManager.fragments.first { it is T } as T

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Waits until a dialog shows all [texts]. */
    fun awaitDialog(vararg texts: String) =
        waitUntil { dialog()?.window?.decorView?.let { texts(it).containsAll(texts.toList()) } == true }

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

    private fun find(root: View, text: String): View =
        findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")

    /** Taps the shown view reading [text] under [root], or the clickable view holding it. */
    fun tapIn(root: View, text: String) {
        var v = find(root, text)
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        idle()
    }

    /** The list row under [root] showing [text]. */
    fun row(root: View, text: String): View {
        var v = find(root, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Waits for the popup laid over [a] (the top view of its window) to show [text]; answers it. */
    fun popup(a: Activity, text: String): View {
        val decor = a.window.decorView as ViewGroup
        waitUntil { findText(decor.getChildAt(decor.childCount - 1), text) != null }
        return decor.getChildAt(decor.childCount - 1)
    }

    /** Taps [opener] (a tab's search line), types [words] into the input popup it opens and taps 查询. */
    fun search(home: Activity, opener: String, words: String) {
        tap(home, opener)
        val popup = popup(home, "查询")
        popup.findViewById<EditText>(R.id.edt_word).setText(words)
        tapIn(popup, "查询")
    }

    /** The prices a plan's change popup offers, in list order. */
    fun offers(popup: View): List<String> =
        texts(popup.findViewById(R.id.recyclerView)).filter { it.startsWith("¥") }

    /** The full-screen picture viewers laid over [a], bottom to top. */
    fun viewers(a: Activity): List<ImageViewerPopupView> {
        val decor = a.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ImageViewerPopupView>()
    }

    /** The full-screen picture viewer on top of [a]; null if none is open. */
    fun viewer(a: Activity): ImageViewerPopupView? = viewers(a).lastOrNull()

    /** Waits for the full-screen viewer on [a] and answers the picture of the page it shows now. */
    fun viewerPicture(a: Activity): ImageView {
        var found: ImageView? = null
        waitUntil {
            val pager = viewer(a)?.let { findPager(it) }
            found = pager?.let { (it.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it.currentItem)?.itemView as? ImageView }
            found != null
        }
        return found!!
    }

    fun findPager(v: View): ViewPager2? {
        if (v is ViewPager2) return v
        if (v !is ViewGroup) return null
        return (0 until v.childCount).asSequence().mapNotNull { findPager(v.getChildAt(it)) }.firstOrNull()
    }

    /** Centre colour of the picture [view] shows once loaded (not a placeholder or source copy); null if none. */
    fun pictureColor(view: ImageView): Int? {
        var d = view.drawable ?: return null
        while (d is TransitionDrawable) d = d.getDrawable(d.numberOfLayers - 1)
        if (d !is BitmapDrawable) return null
        return d.bitmap.getPixel(d.bitmap.width / 2, d.bitmap.height / 2)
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
