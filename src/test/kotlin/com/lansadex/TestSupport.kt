package com.lansadex

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.lansadex.baseproject.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Read anew on each use, so it always gives the application of the test that is running.
 */
val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Runs the main looper, its clock moving on, and lets background work (network, Room) go on, until
 * the condition holds.
 */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    // Wall-clock deadline, kept apart from the looper's clock, which idleFor moves on by 20 ms a
    // turn however long the turn really takes.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs every main-looper task due within the next 20 ms of looper time before the
        // condition is checked. A condition that already holds returns after one turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        // Throws IllegalStateException once the real time is up, for example 15 000 ms by default.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        // Gives background threads real time to get on between looper turns.
        Thread.sleep(10)
    }
}

/** Starts the launcher, switches to the tab and returns its page once it has resumed. */
fun <T : Fragment> launcherPage(type: Class<T>, tab: Int): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.binding.tabLayout.getTabAt(tab)!!.select()
    // Null unless exactly one fragment of the type exists, so the wait below also rules out
    // duplicates.
    fun page() = activity.supportFragmentManager.fragments.filterIsInstance(type).singleOrNull()
    waitUntil { page()?.isResumed == true }
    return page()!!
}

/** The text of the latest toast (ToastUtils shows it in a view of its own), once the main looper has run. */
fun latestToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    // Null when there is no toast, the toast has no view, or the view holds no TextView.
    return ShadowToast.getLatestToast()?.view?.all<TextView>()?.firstOrNull()?.text?.toString()
}

/** Builds and shows the activity that the app last asked to start, which must be of the given type. */
fun <T : Activity> launchStarted(type: Class<T>): T {
    // Takes the start off the queue, so each started activity can be launched once. The check
    // fails if nothing was started.
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The texts of the shown TextViews under the view, in layout order. */
fun View.shownTexts(): List<String> = when {
    // isShown is false if this view or any ancestor is hidden, so a hidden subtree adds nothing.
    !isShown -> emptyList()
    // Subclasses such as Button and EditText count as TextViews.
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** Every view under the view, itself first. */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

/** Every view of the type under the view. */
inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>()

/** The content server stand-in's copy of a file. */
fun serverFile(path: String) = java.io.File("stubs/server/data", path)

/** Runs the block while the content server has no such file, so that it answers 404. */
fun <T> withServerFileMissing(path: String, block: () -> T): T {
    val file = serverFile(path)
    val aside = java.io.File(file.path + ".aside")
    // Fails if the file is absent or cannot be moved aside.
    check(file.renameTo(aside))
    try {
        return block()
    } finally {
        // In finally, so the file comes back even when the block throws. A failed restore throws
        // here and replaces the block's own exception.
        check(aside.renameTo(file))
    }
}
