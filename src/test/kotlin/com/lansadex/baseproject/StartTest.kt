/*
 * Robolectric tests of the launcher activity and routing. The first test selects each tab in turn
 * and waits until both the view pager and the single resumed, shown fragment match that tab. The
 * second sends an ARouter route carrying an int extra, checks that the started chat activity
 * receives the value, and checks that an unknown path also returns null. The third starts the
 * debug activity and checks that its tab layout is shown and the activity is still running.
 */
package com.lansadex.baseproject

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.launchStarted
import com.lansadex.lib_route.HomeModuleRoute
import com.lansadex.module.artofspeech.HuashuFragment
import com.lansadex.module.diary.ui.diary.DiaryFragment
import com.lansadex.module_home.debug.DebugActivity
import com.lansadex.module_home.ui.chat.ChatActivity
import com.lansadex.module_home.ui.home.HomeFragment
import com.lansadex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsTheThreeRoutePages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("首页", "话术", "日记"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Tabs are visited 1, 2, then 0, so each select is checked against the pager's current
        // item and page after another tab was chosen. Tab 0 is checked last, after the pager has
        // left it.
        for ((position, type) in listOf(1 to HuashuFragment::class.java, 2 to DiaryFragment::class.java, 0 to HomeFragment::class.java)) {
            tabs.getTabAt(position)!!.select()
            waitUntil { activity.binding.viewPager2.currentItem == position }
            waitUntil { shownPage(activity)?.javaClass == type }
        }
    }

    /**
     * A page counts only if it is resumed and its view is shown. singleOrNull yields null when no
     * fragment fits or when several do, which keeps waitUntil polling through a page switch.
     */
    private fun shownPage(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.singleOrNull { it.isResumed && it.view?.isShown == true }

    @Test
    fun routeDeliversItsExtraToThePage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Navigation is expected to return null for the activity route. The intent it recorded is
        // then built into ChatActivity, so the id of 34 is read from the real extra.
        assertNull(ARouter.getInstance().build(HomeModuleRoute.CHAT_PAGE).withInt("id", 34).navigation())
        assertEquals(34, launchStarted(ChatActivity::class.java).id)
        assertNull(ARouter.getInstance().build("/no/such/ROUTE").navigation())
    }

    @Test
    fun debugScreenOpens() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        assertTrue(activity.binding.tabLayout.isShown)
        assertFalse(activity.isFinishing)
    }
}
