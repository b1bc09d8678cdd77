/*
 * Validates and formats stay dates through the dialog CalendarDate, whose parsed values sit at
 * midnight so that day comparisons work by time, and parses server time stamps with
 * SimpleDateFormat.
 */
package com.calnolor.app.library.base.utils

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks of stay dates written as Gregorian yyyy-MM-dd strings.
 */
object DateUtils {
    /** Valid when both dates parse, check-in is not before today and check-out is after check-in. */
    fun isValidRange(checkIn: String?, checkOut: String?): Boolean {
        // A null input returns false before any parsing, and runCatching turns any exception
        // thrown while parsing into null.
        val start = checkIn?.let { runCatching { CalendarDate.parse(it) }.getOrNull() } ?: return false
        val end = checkOut?.let { runCatching { CalendarDate.parse(it) }.getOrNull() } ?: return false
        // Both sides sit at midnight, so a check-in today passes and a check-out on the check-in
        // day fails.
        return start.time >= CalendarDate.today().time && end.time > start.time
    }

    /** A server time stamp (yyyy-MM-ddTHH:mm:ss, or a date alone) as a moment. */
    fun parseDate(text: String): Date =
        SimpleDateFormat(if (text.length > 10) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd", Locale.US).parse(text.take(19))!!

    /** The Persian date: day, month name, year. */
    fun formatDate(date: CalendarDate): String = "${date.day} ${date.getMonthName(date)} ${date.year}"

    /** The Persian date and the time of day. */
    fun formatDateTime(date: CalendarDate): String =
        formatDate(date) + " " + SimpleDateFormat("HH:mm", Locale.US).format(Date(date.time))
}
