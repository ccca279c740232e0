package com.torsavex.android.util

import java.util.Calendar
import java.util.Date

object DateTimeUtils {

    /** The current time in milliseconds. */
    fun getTimeStamp(): Long = System.currentTimeMillis()

    /** MSRP is shown for model years within one year of the current year, both ends included. */
    fun shouldShowMsrpForYear(year: Int): Boolean = isWithinOneYearOfNow(year)

    /** Research treats a model year within one year of the current year as new. */
    fun treatYearAsNewInResearch(year: Int): Boolean = isWithinOneYearOfNow(year)

    /** The same day as [date] at 00:00:00.000 local time. A null date throws NullPointerException. */
    @JvmStatic
    fun getZeroTimeDate(date: Date?): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date!!
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    private fun isWithinOneYearOfNow(year: Int): Boolean =
        Math.abs(year - Calendar.getInstance().get(Calendar.YEAR)) <= 1
}
