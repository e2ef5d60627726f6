/*
 * Runs the whole app once as a smoke check and asserts nothing. It points the app's questions URL
 * at a server on a free local port, starts whichever activity the launch intent names, drains the
 * main looper so the first screen settles, then draws the window into a bitmap. The server is
 * stopped in finally, so a failure while starting or drawing still frees its port.
 */
package develop.example.beta1139.vimmaster

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import questionserver.QuestionServer

import java.io.File

/**
 * Starts the app on this machine: the questions server stand-in, then the launcher activity that
 * the manifest declares, under Robolectric. Saves a screenshot of the first screen.
 * Run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port. The property is set before the activity is
        // built, so its requests go to this server.
        val server = QuestionServer.start(0)
        System.setProperty("vimmaster.api.url", "http://127.0.0.1:${server.port}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/title-screen.png").absoluteFile
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("${launcher.simpleName} started; questions server on port ${server.port}; screenshot: $file")
        } finally {
            server.stop()
        }
    }
}
