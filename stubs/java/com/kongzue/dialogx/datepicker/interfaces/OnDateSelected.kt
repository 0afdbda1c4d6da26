/*
 * Stand-in for DialogX's date picker callback (stubs/): date is yyyy-MM-dd, month counts from 1.
 */
package com.kongzue.dialogx.datepicker.interfaces

interface OnDateSelected {
    fun onSelect(date: String, year: Int, month: Int, day: Int)
}
