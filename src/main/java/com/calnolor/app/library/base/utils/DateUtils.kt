package com.calnolor.app.library.base.utils

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate

/**
 * Checks of stay dates written as Gregorian yyyy-MM-dd strings.
 */
object DateUtils {
    /** Valid when both dates parse, check-in is not before today and check-out is after check-in. */
    fun isValidRange(checkIn: String?, checkOut: String?): Boolean {
        val start = checkIn?.let { runCatching { CalendarDate.parse(it) }.getOrNull() } ?: return false
        val end = checkOut?.let { runCatching { CalendarDate.parse(it) }.getOrNull() } ?: return false
        return start.time >= CalendarDate.today().time && end.time > start.time
    }
}
