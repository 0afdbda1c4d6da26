/*
 * Robolectric tests of the diary tab and its add page. add drives the full flow: open the add page
 * from the list, fill in title and content, grant the image permission, answer the picker's
 * GET_CONTENT request with a file URI, save, and wait for the page to finish. The tests read the
 * list through the adapter's data and the rows' shown texts, and query the Room database directly.
 * After each test the database singleton is closed and cleared.
 */
package com.lansadex.module.diary

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lansadex.app
import com.lansadex.launchStarted
import com.lansadex.launcherPage
import com.lansadex.latestToast
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module.diary.model.local.dao.DiaryDatabase
import com.lansadex.module.diary.ui.diary.DiaryAdapter
import com.lansadex.module.diary.ui.diary.DiaryFragment
import com.lansadex.module.diary.ui.diary_add.DiaryAddActivity
import com.lansadex.shownTexts
import com.lansadex.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    /** Each test has an app and a database file of its own. */
    @After
    fun closeDatabase() {
        // The private instance field is reached by reflection. Clearing it makes the next test's
        // getInstance open a new database for its own app, instead of reusing this one.
        val field = DiaryDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as DiaryDatabase?)?.close()
        field.set(null, null)
    }

    private fun diaryPage() = launcherPage(DiaryFragment::class.java, 2)

    private fun DiaryFragment.entries() = (binding.rv.adapter as DiaryAdapter).getData()

    /** Opens the add page from the list, writes an entry with a picked picture and saves it. */
    private fun DiaryFragment.add(title: String) {
        binding.btnAdd.performClick()
        val page = launchStarted(DiaryAddActivity::class.java)
        page.binding.etTitle.setText(title)
        page.binding.etContent.setText("$title 的内容")
        // Granted before the pick button is clicked, so the picker is started directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // the starts so far (this page's own among them) are not the picker's
        while (shadowOf(page).nextStartedActivityForResult != null) continue
        page.binding.btnPick.performClick()
        waitUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The URI in the result becomes the entry's imgPath, and the page's picture list then
        // holds one item.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/$title.png")))
        waitUntil { page.binding.rv.adapter!!.itemCount == 1 }
        page.binding.btnSave.performClick()
        waitUntil { page.isFinishing }
    }

    @Test
    fun addedEntriesListNewestFirst() {
        val diary = diaryPage()
        diary.add("第一篇")
        diary.add("第二篇")
        // Waits for both the data order and two laid-out rows, because the list updates some time
        // after each save.
        waitUntil { diary.entries().map { it.title } == listOf("第二篇", "第一篇") && diary.binding.rv.childCount == 2 }
        val newest = diary.entries()[0]
        assertEquals("file:///sdcard/第二篇.png", newest.imgPath)
        // A row shows the title, then the timestamp formatted as MM-dd, then the timestamp
        // formatted as HH:mm.
        assertEquals(
            listOf("第二篇", DateTimeUtils.toDateTime(newest.timestamp, "MM-dd"), DateTimeUtils.toDateTime(newest.timestamp, "HH:mm")),
            diary.binding.rv.getChildAt(0).shownTexts()
        )
    }

    @Test
    fun saveChecksEachFieldInTurn() {
        val page = Robolectric.buildActivity(DiaryAddActivity::class.java).setup().get()
        val b = page.binding
        // Each click reports only the first empty field, in the order title, content, picture. For
        // example, with title and content set, only the picture message appears.
        b.btnSave.performClick()
        assertEquals("请输入标题", latestToast())
        b.etTitle.setText("标题")
        b.btnSave.performClick()
        assertEquals("请输入内容", latestToast())
        b.etContent.setText("内容")
        b.btnSave.performClick()
        assertEquals("请选择图片", latestToast())
        assertFalse(page.isFinishing)
        // No rejected save writes a row. runBlocking reads the first value of the DAO's flow to
        // confirm the table is empty.
        assertTrue(runBlocking { DiaryDatabase.getInstance().diaryDao().getAll().first() }.isEmpty())
    }

    @Test
    fun anOpenedEntryDeletes() {
        val diary = diaryPage()
        diary.add("要删除的")
        waitUntil { diary.binding.rv.childCount == 1 }
        // Clicking a row opens DiaryAddActivity filled with that entry, with save hidden, and
        // delete removes the entry from the list.
        diary.binding.rv.getChildAt(0).performClick()
        val page = launchStarted(DiaryAddActivity::class.java)
        assertEquals("要删除的", page.binding.etTitle.text.toString())
        assertFalse(page.binding.btnSave.isShown)
        page.binding.btnDelete.performClick()
        waitUntil { page.isFinishing }
        waitUntil { diary.entries().isEmpty() }
    }
}
