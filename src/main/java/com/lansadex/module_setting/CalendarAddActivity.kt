/*
 * Lets the user enter a title and pick a date, then writes a yearly repeating event with a
 * one-day-ahead reminder into the device calendar. The date picker callback fills the `time`
 * field, and the add button later reads it, so a date must be picked before adding. When the add
 * runs, the title and time are also saved through MMKVUtils under "title" and "time". The screen
 * then shows a toast and closes one second later.
 */
package com.lansadex.module_setting

import android.content.ContentValues
import android.provider.CalendarContract
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PermissionUtils
import com.lansadex.module_setting.databinding.ActivityAddCalendarBinding
import com.kongzue.dialogx.datepicker.DatePickerDialog
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.TimeZone

class CalendarAddActivity : BaseActivity<BaseViewModel, ActivityAddCalendarBinding>() {

    /**
     * Timestamp from DateTimeUtils.toTimestamp for the picked date. Only the picker callback
     * writes it, so it stays 0 until a date is picked.
     */
    private var time: Long = 0

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun createViewBinding(): ActivityAddCalendarBinding = ActivityAddCalendarBinding.inflate(layoutInflater)

    override fun initView() {
        initButton()
        // Opening the picker on focus as well as on click means moving focus into the field also
        // shows the dialog.
        binding.etDateTime.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) pickerDate()
        }
    }

    private fun initButton() {
        binding.ivBack.click { finish() }

        binding.btnAdd.click {
            // The title is checked first, then the date text. The calendar write only starts when
            // both are non-blank.
            if (binding.etTitle.text.isNullOrBlank()) {
                ToastUtils.showShort("请输入标题")
            } else if (binding.etDateTime.text.isNullOrBlank()) {
                ToastUtils.showShort("请输入时间")
            } else {
                lifecycleScope.launch {
                    // The insert, the MMKV saves and the delayed close all sit inside this
                    // callback, so none of them happen unless it runs.
                    PermissionUtils.doOnHasCalendarPermission(this@CalendarAddActivity) {
                        addEventToCalendar()
                        MMKVUtils.save(
                            "title",
                            binding.etTitle.text.toString()
                        )
                        MMKVUtils.save("time", time)
                        ToastUtils.showShort("设置成功!即将返回")
                        // This child coroutine belongs to lifecycleScope, so the delayed finish is
                        // cancelled if the activity is destroyed first.
                        launch {
                            delay(1000)
                            finish()
                        }
                    }
                }
            }
        }

        binding.etDateTime.click { pickerDate() }

        binding.layoutDateTime.click { pickerDate() }
    }

    private fun pickerDate() {
        val currentTimeMillis = System.currentTimeMillis()
        // The latest selectable date is today and the initial selection is 2000-01-01, so only
        // past or current dates can be chosen.
        DatePickerDialog.build()
            .setMaxTime(
                DateTimeUtils.toYear(currentTimeMillis),
                DateTimeUtils.toMonth(currentTimeMillis),
                DateTimeUtils.toDay(currentTimeMillis)
            )
            .setDefaultSelect(2000, 1, 1)
            .show(object : OnDateSelected {
                override fun onSelect(date: String, year: Int, month: Int, day: Int) {
                    binding.etDateTime.setText(date)
                    time = DateTimeUtils.toTimestamp(date)
                }
            })
    }

    private fun addEventToCalendar() {

        // Uses the last calendar returned by the provider, or 0 if none
        val calendarId = contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            null,
            null,
            null
        )?.use { cursor ->
            var id: Long = 0
            while (cursor.moveToNext()) id = cursor.getLong(0)
            id
        } ?: 0L

        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, time)
        values.put(CalendarContract.Events.TITLE, binding.etTitle.text.toString())
        // A repeating event takes DURATION instead of DTEND; PT0S gives a zero-length event at the
        // picked moment.
        values.put(CalendarContract.Events.DURATION, "PT0S")
        values.put(CalendarContract.Events.DESCRIPTION, "")
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        // A yearly rule makes the event repeat every year on the month and day of DTSTART, even
        // when that date is in the past.
        values.put(CalendarContract.Events.RRULE, "FREQ=YEARLY")
        val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

        // The insert returns a URI ending in the new event's row id. If the insert returns null or
        // the last segment is not a number, no reminder is added.
        val eventId = uri?.lastPathSegment?.toLongOrNull()
        if (eventId != null) {
            val reminderValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId)
            // 24 * 60 = 1440 minutes, so the alert fires one day before each occurrence.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 24 * 60)
            reminderValues.put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT
            )
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }
    }
}
