/*
 * Robolectric tests of the home tab and the chat viewer, checked against the server's JSON files
 * parsed with Gson. home builds MainActivity and returns its single HomeFragment. page finds the
 * child ClassifyFragment whose "classify" argument equals the tab's key in
 * ModuleConstants.homeTabList. The tests cover the nine-item grid of each tab with its stored view
 * counts, opening a chat from the button and from the grid, stepping through chats with the
 * previous and next buttons, the errors shown when chat content or the class list fails to load,
 * and decrypt applied to a raw fetched response.
 */
package com.lansadex.module_home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lansadex.app
import com.lansadex.baseproject.MainActivity
import com.lansadex.launchStarted
import com.lansadex.latestToast
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.CacheUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_home.databinding.ItemChatBinding
import com.lansadex.module_home.databinding.ItemTabBinding
import com.lansadex.module_home.model.data.Classify
import com.lansadex.module_home.model.data.ClassifyContent
import com.lansadex.module_home.ui.chat.ChatActivity
import com.lansadex.module_home.ui.classify.ClassifyAdapter
import com.lansadex.module_home.ui.classify.ClassifyFragment
import com.lansadex.module_home.ui.home.HomeFragment
import com.lansadex.serverFile
import com.lansadex.shownTexts
import com.lansadex.waitUntil
import com.lansadex.withServerFileMissing
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeAndChatTest {

    /**
     * Parsed from the same file whose absence failedClassLoadEndsTheLoadingWithAnError tests, so
     * the expectations follow that file's contents.
     */
    private val classify = Gson().fromJson(serverFile("resource/love/class_en.json").readText(), Classify::class.java)

    private fun home(): HomeFragment = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun HomeFragment.page(position: Int) = childFragmentManager.fragments.filterIsInstance<ClassifyFragment>()
        .single { it.arguments?.getString("classify") == ModuleConstants.homeTabList[position] }

    /**
     * Needs both the expected item count and at least one laid-out child, since the adapter can be
     * filled before layout runs.
     */
    private fun RecyclerView.loaded(count: Int): Boolean = adapter?.itemCount == count && childCount > 0

    @Test
    fun eachTabListsTheNineItemsOfItsGroup() {
        val home = home()
        // Tab positions 0, 1 and 2 map to keys "1", "11" and "21" of classify.data, and each grid
        // must hold the first nine items of that group, in order.
        for ((position, key) in listOf("1", "11", "21").withIndex()) {
            val tabs = home.binding.tabLayout
            tabs.getTabAt(position)!!.select()
            val rv = home.page(position).binding.rv
            waitUntil { rv.loaded(9) }
            val names = classify.data[key]!!.list.take(9).map { it.name }
            assertEquals(names, (rv.adapter as ClassifyAdapter).data.map { it.second.name })
            val first = rv.getChildAt(0).shownTexts()
            // The view count is read from MMKV under the item's name, defaulting to 0. The first
            // row shows the name, then that count with the fixed suffix, and the count must lie in
            // 2000..3000.
            assertEquals(listOf(names[0], "${MMKVUtils.get(names[0], 0)}人浏览"), first)
            assertTrue(MMKVUtils.get(names[0], 0) in 2000..3000)
            // Only the selected tab's custom view is marked as selected; every other tab's is not.
            assertEquals(
                (0 until tabs.tabCount).map { it == position },
                (0 until tabs.tabCount).map { ItemTabBinding.bind(tabs.getTabAt(it)!!.customView!!).itemTab.isSelected }
            )
        }
    }

    @Test
    fun chatButtonAndGridItemOpenTheChat() {
        val home = home()
        home.binding.btnChat.performClick()
        // The button's chat id is only known to lie in 32..36. A grid item passes its own id, here
        // that of the second item in group "1".
        assertTrue(launchStarted(ChatActivity::class.java).id in 32..36)

        val rv = home.page(0).binding.rv
        waitUntil { rv.loaded(9) }
        rv.getChildAt(1).performClick()
        assertEquals(classify.data["1"]!!.list[1].id.toInt(), launchStarted(ChatActivity::class.java).id)
    }

    @Test
    fun chatViewerStepsThroughTheChats() {
        val content = Gson().fromJson(serverFile("resource/love/32_en.json").readText(), ClassifyContent::class.java)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("id", 32))
            .setup().get()
        val b = chat.binding
        fun shows(index: Int, pre: Boolean, next: Boolean) {
            // The title is shown wrapped in double quotes. For each chat, the row count equals the
            // size of its sub list, and the buttons' enabled state matches its place: the first
            // chat disables previous, and the last disables next.
            waitUntil { b.tvChatTitle.text == "\"${content.data[index].title}\"" && b.rv.childCount > 0 }
            assertEquals(content.data[index].sub.size, b.rv.adapter!!.itemCount)
            assertEquals(pre to next, b.btnPre.isEnabled to b.btnNext.isEnabled)
        }
        shows(0, pre = false, next = true)
        b.btnNext.performClick()
        shows(1, pre = true, next = true)
        // the second chat's last row has no left line: only its right bubble shows
        val last = b.rv.adapter!!.itemCount - 1
        b.rv.scrollToPosition(last)
        waitUntil { b.rv.findViewHolderForAdapterPosition(last) != null }
        val row = ItemChatBinding.bind(b.rv.findViewHolderForAdapterPosition(last)!!.itemView)
        assertEquals(View.GONE, row.itemLeft.root.visibility)
        assertEquals(View.VISIBLE, row.itemRight.root.visibility)
        b.btnNext.performClick()
        shows(2, pre = true, next = false)
        b.btnPre.performClick()
        shows(1, pre = true, next = true)
    }

    @Test
    fun chatWithNoContentShowsTheError() {
        // Loading chat 63 ends in the error toast, with both buttons disabled and the latest
        // dialog no longer showing.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("id", 63))
            .setup().get()
        waitUntil { latestToast() == "获取数据失败!" }
        assertFalse(chat.binding.btnPre.isEnabled)
        assertFalse(chat.binding.btnNext.isEnabled)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun failedClassLoadEndsTheLoadingWithAnError() = withServerFileMissing("resource/love/class_en.json") {
        home()
        waitUntil { latestToast() == "加载失败!" }
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun decryptReadsTheServersEncoding() {
        // The raw body from the API service is compared with the file's plain text after decrypt,
        // so decrypt must reverse the encoding the server applies to that file.
        val body = runBlocking { CacheUtils.createApiService().getUrl("https://assets.example/resource/love/40_en.json").string() }
        assertEquals(serverFile("resource/love/40_en.json").readText(), body.decrypt())
    }
}
