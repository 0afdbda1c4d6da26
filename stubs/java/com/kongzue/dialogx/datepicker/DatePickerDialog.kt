/*
 * Stand-in for DialogX's date picker (stubs/), which no registry here serves: it hands on to the
 * framework's DatePickerDialog over the top activity. Months count from 1, as DialogX's do.
 */
package com.kongzue.dialogx.datepicker

import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import java.util.Calendar
import java.util.Locale

class DatePickerDialog private constructor() {

    private var maxTime: Long? = null
    private val select = Calendar.getInstance()

    fun setMaxTime(year: Int, month: Int, day: Int) = apply {
        maxTime = Calendar.getInstance().apply { set(year, month - 1, day, 23, 59, 59) }.timeInMillis
    }

    fun setDefaultSelect(year: Int, month: Int, day: Int) = apply { select.set(year, month - 1, day) }

    fun show(onDateSelected: OnDateSelected) = apply {
        val activity = DialogX.topActivity ?: return@apply
        android.app.DatePickerDialog(
            activity,
            { _, year, month, day ->
                val date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
                onDateSelected.onSelect(date, year, month + 1, day)
            },
            select.get(Calendar.YEAR), select.get(Calendar.MONTH), select.get(Calendar.DAY_OF_MONTH)
        ).apply { maxTime?.let { datePicker.maxDate = it } }.show()
    }

    companion object {
        @JvmStatic
        fun build() = DatePickerDialog()
    }
}
