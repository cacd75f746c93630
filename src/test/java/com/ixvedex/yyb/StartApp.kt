package com.ixvedex.yyb

import android.app.Activity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start program (README: `mvn -B test -Dtest=StartApp`): starts the backend stand-in, boots
 * the app from its manifest and opens the launcher activity, then lets it run. Each screen it
 * reaches is printed (its shown texts) and drawn to target/screens/. Where the first-launch
 * agreement asks, it answers 同意, as a person would to go on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = AppDriver.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            var activity: Activity? = AppDriver.open(launcher, launch).get()
            var n = 0
            while (activity != null && n < 5) {
                AppDriver.idle(2000)
                n++
                show(n, activity)
                if (AppDriver.dialog() != null && AppDriver.findText(AppDriver.dialog()!!.window!!.decorView, "同意") != null) {
                    AppDriver.tap(activity, "同意")
                    AppDriver.idle(2000)
                }
                activity = AppDriver.nextActivity()
            }
        } finally {
            server.stop()
        }
    }

    private fun show(n: Int, activity: Activity) {
        val file = File("target/screens/$n-${activity.javaClass.simpleName}.png")
        AppDriver.screenshot(activity, file)
        println("== screen $n: ${activity.javaClass.simpleName} ($file)")
        AppDriver.screenTexts(activity).forEach { println("   $it") }
    }
}
