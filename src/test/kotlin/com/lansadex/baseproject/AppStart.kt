package com.lansadex.baseproject

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.lansadex.shownTexts
import com.lansadex.waitUntil
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start under its host, Robolectric: launches the manifest's launcher activity, prints the
 * texts on its first screen once the home page has loaded, and saves a screenshot.
 * README: mvn -B -q process-test-classes exec:exec@start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    /**
     * Runs as a test so Robolectric builds the app. main runs it through JUnitCore.
     */
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Fails unless the manifest has exactly one launcher activity in this package.
        val info = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // The intent is made explicit for the resolved activity, as the system would send it.
        val activity = Robolectric.buildActivity(type, launcher.setClassName(context, info.name)).setup().get()
        val root = activity.window.decorView
        // the home page's grid has loaded from the content server
        waitUntil { root.shownTexts().any { it.endsWith("人浏览") } }
        println("launcher: ${info.name}")
        root.shownTexts().filter { it.isNotBlank() }.forEach { println("  $it") }

        // Uses the size the decor view got at layout. createBitmap throws if either size is 0.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        // Path from start.screenshot, which main sets from its first argument. Otherwise
        // target/start-screen.png.
        val file = File(System.getProperty("start.screenshot", "target/start-screen.png"))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before the run so the test reads it.
            args.firstOrNull()?.let { System.setProperty("start.screenshot", it) }
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            // Exit code 0 only when the test passed.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
