/*
 * Robolectric tests of CalendarAddActivity, each on a fresh page built through setup(). The tests
 * fill the title, pick a day through the date field's DatePickerDialog, then press add. With both
 * calendar permissions granted, the test expects a yearly event and a one-day reminder to be
 * inserted through the content resolver, a toast, the title and day saved, and the page closing
 * after a delay. Other cases check that empty fields stop the add in order, and that refused
 * permissions insert nothing.
 */
package com.lansadex.module_setting

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CalendarContract
import com.lansadex.app
import com.lansadex.latestToast
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboCursor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CalendarAddTest {

    /**
     * The third test expects exactly these two permissions to be requested, in this order.
     */
    private val calendar = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    private fun page() = Robolectric.buildActivity(CalendarAddActivity::class.java).setup().get()

    /** Picks the day in the picker that the date field opens: at most today, 2000-01-01 at first. */
    private fun CalendarAddActivity.pick(year: Int, month: Int, day: Int) {
        binding.etDateTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The framework picker counts months from 0, so this is 1 January 2000.
        assertEquals(listOf(2000, 0, 1), picker.datePicker.run { listOf(this.year, this.month, dayOfMonth) })
        // Only the days are compared, so the time of day in maxDate does not matter.
        assertEquals(DateTimeUtils.toDay(System.currentTimeMillis()), DateTimeUtils.toDay(picker.datePicker.maxDate))
        // Turns the 1-based month into the picker's 0-based one, so pick(2020, 5, 20) sets 4,
        // which is May.
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button hands its click and dismiss on as main-looper messages, so the date
        // text is set only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedReminderIsInsertedSavedAndThePageCloses() {
        shadowOf(app).grantPermissions(*calendar)
        val page = page()
        val resolver = shadowOf(page.contentResolver)
        // The single row with _id 7 stands for the calendar to write into, which is why the event
        // expects calendar_id 7.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf("_id"))
            setResults(arrayOf(arrayOf(7L)))
        })
        page.binding.etTitle.setText("纪念日")
        page.pick(2020, 5, 20)
        assertEquals("2020-05-20", page.binding.etDateTime.text.toString())
        page.binding.btnAdd.performClick()
        // Waits until both inserts exist, the event and then the reminder, in the order the
        // destructuring below reads them.
        waitUntil { resolver.insertStatements.size == 2 }

        val day = DateTimeUtils.toTimestamp("2020-05-20")
        val (event, reminder) = resolver.insertStatements
        assertEquals(CalendarContract.Events.CONTENT_URI, event.uri)
        event.contentValues.run {
            assertEquals(listOf(day, 7L), listOf(getAsLong("dtstart"), getAsLong("calendar_id")))
            // a repeating event is given a DURATION and no DTEND, as the calendar provider requires
            assertEquals("PT0S" to false, getAsString("duration") to containsKey("dtend"))
            assertEquals(listOf("纪念日", "FREQ=YEARLY"), listOf(getAsString("title"), getAsString("rrule")))
        }
        assertEquals(CalendarContract.Reminders.CONTENT_URI, reminder.uri)
        // 24 * 60 = 1440 minutes, so the reminder fires one day before the start.
        assertEquals(24 * 60, reminder.contentValues.getAsInteger("minutes"))
        assertTrue(reminder.contentValues.containsKey("event_id"))
        assertEquals("设置成功!即将返回", latestToast())
        assertEquals("纪念日" to day, MMKVUtils.get("title", "") to MMKVUtils.get("time", 0L))
        // The toast comes first and the page closes only later, so it must still be open here
        // before the wait.
        assertFalse(page.isFinishing)
        waitUntil { page.isFinishing }
    }

    @Test
    fun emptyFieldsAreCheckedInTurn() {
        val page = page()
        page.binding.btnAdd.performClick()
        assertEquals("请输入标题", latestToast())
        page.binding.etTitle.setText("纪念日")
        page.binding.btnAdd.performClick()
        assertEquals("请输入时间", latestToast())
        assertTrue(shadowOf(page.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun refusedPermissionInsertsNothing() {
        val page = page()
        page.binding.etTitle.setText("纪念日")
        page.pick(2021, 1, 2)
        page.binding.btnAdd.performClick()
        // No permission was granted here, so pressing add requests permissions rather than
        // inserting.
        waitUntil { shadowOf(page).lastRequestedPermission != null }
        val request = shadowOf(page).lastRequestedPermission
        assertEquals(calendar.toList(), request.requestedPermissions.toList())
        // Answers the request as if both permissions were denied.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        waitUntil { latestToast() == "获取权限失败,请在设置中开启权限" }
        assertTrue(shadowOf(page.contentResolver).insertStatements.isEmpty())
        assertFalse(page.isFinishing)
    }
}
