package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Local-time conversions; months count from 1, as the date picker's do.
 */
object DateTimeUtils {

    /** The date picker's form of a date. */
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * Uses the default time zone, so the same milliseconds can fall on a different day elsewhere.
     */
    private fun calendar(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }

    fun toYear(ms: Long) = calendar(ms).get(Calendar.YEAR)

    /**
     * Calendar counts months from 0, so January gives 1 here.
     */
    fun toMonth(ms: Long) = calendar(ms).get(Calendar.MONTH) + 1

    fun toDay(ms: Long) = calendar(ms).get(Calendar.DAY_OF_MONTH)

    /** The first millisecond of a yyyy-MM-dd day. */
    fun toTimestamp(date: String): Long = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date)!!.time

    /**
     * A new formatter on each call, since one SimpleDateFormat must not be shared across threads.
     */
    fun toDateTime(ms: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))
}
