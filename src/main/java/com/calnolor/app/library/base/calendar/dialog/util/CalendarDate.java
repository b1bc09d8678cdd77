/*
 * Converts between Gregorian and Persian dates around one mutable java.util.Calendar.
 * Construction, addDays and setDate each change the calendar and then call fromGregorian, so year,
 * month and day always describe its current moment. Both directions go through day numbers from
 * julianDay, counted from the epoch day that starts Persian year 1. Everything runs in the default
 * time zone.
 */
package com.calnolor.app.library.base.calendar.dialog.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A day of the Persian (Jalali) calendar, kept as the moment its Gregorian day starts; months are
 * numbered 1 to 12 from Farvardin.
 */
public class CalendarDate {
    private static final long DAY = 86400000L;
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Calendar.DAY_OF_WEEK (Sunday = 1) to the Persian day names. */
    private static final String[] DAY_NAMES = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    private final Calendar calendar = Calendar.getInstance();
    private int year;
    private int month;
    private int day;

    public CalendarDate(long time) {
        calendar.setTimeInMillis(time);
        // Clearing the time makes two dates of the same day equal by getTime, which the
        // comparisons in rangeBetween and DateUtils depend on.
        startOfDay(calendar);
        fromGregorian();
    }

    /** A moment's date, keeping its time of day. */
    public CalendarDate(java.util.Date date) {
        calendar.setTime(date);
        fromGregorian();
    }

    public static CalendarDate today() {
        return new CalendarDate(System.currentTimeMillis());
    }

    public static CalendarDate tomorrow() {
        CalendarDate date = today();
        date.addDays(1);
        return date;
    }

    /** A Gregorian date written as yyyy-MM-dd, or null for text that is no such date. */
    public static CalendarDate parse(String gregorian) {
        try {
            // DateFormat.parse(String) may stop before the end of the text, so trailing text such
            // as a time part is ignored.
            return new CalendarDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(gregorian).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Every day from start to end, both included. */
    public static ArrayList<CalendarDate> rangeBetween(CalendarDate start, CalendarDate end) {
        ArrayList<CalendarDate> range = new ArrayList<>();
        // The cursor is a copy, so start is left unchanged; each step adds a fresh copy, and a
        // start after end yields an empty list.
        for (CalendarDate d = new CalendarDate(start.getTime()); d.getTime() <= end.getTime(); d.addDays(1)) {
            range.add(new CalendarDate(d.getTime()));
        }
        return range;
    }

    /** How many days after today the date lies (0 for today). */
    public static int daysFromToday(CalendarDate date) {
        // A date before today gives an empty range and so -1; a date carrying a time of day still
        // counts its own day, because the loop compares against its full time.
        return rangeBetween(today(), date).size() - 1;
    }

    public long getTime() {
        return calendar.getTimeInMillis();
    }

    public void addDays(long days) {
        calendar.add(Calendar.DAY_OF_MONTH, (int) days);
        fromGregorian();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        setDate(year, month, day);
    }

    public void setDate(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        // Calendar months count from 0, hence the minus one; set leaves the hour as it was, which
        // is why startOfDay then clears it.
        calendar.set(g[0], g[1] - 1, g[2]);
        startOfDay(calendar);
        fromGregorian();
    }

    public int getMonthLength() {
        // Months 1 to 6 have 31 days and 7 to 11 have 30; the last month has 30 in a leap year and
        // 29 otherwise.
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeap(year) ? 30 : 29;
    }

    public String getDayName() {
        return DAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public String getMonthName(CalendarDate date) {
        return MONTH_NAMES[date.month - 1];
    }

    /** How many days the first of this month lies after the Saturday that starts its week. */
    public int getFirstDayOfWeek() {
        CalendarDate first = new CalendarDate(getTime());
        first.setDay(1);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so mod 7 puts Saturday at 0; a month
        // starting on a Tuesday gives 3.
        return first.calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    /** The Gregorian date as yyyy-MM-dd, as the server and parse() read it. */
    public String toGrgString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** The Persian date as yyyy/MM/dd. */
    public String getFormattedDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }

    private static void startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    private void fromGregorian() {
        long days = julianDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)) - julianDay(622, 3, 21);
        // This is an estimate from the mean year length, and the two loops correct it by whole
        // years; for days 365 the estimate is year 1, and since year 2 starts at day 366 it stays
        // at 1.
        int y = (int) Math.floor(days / 365.2422) + 1;
        while (daysBeforeYear(y) > days) y--;
        while (daysBeforeYear(y + 1) <= days) y++;
        int dayOfYear = (int) (days - daysBeforeYear(y));
        year = y;
        // The first six months take 31 days each, covering day of year 0 to 185, and the rest take
        // 30 each: day 185 is month 6 day 31, and day 186 is month 7 day 1.
        month = dayOfYear < 186 ? dayOfYear / 31 + 1 : (dayOfYear - 186) / 30 + 7;
        day = dayOfYear < 186 ? dayOfYear % 31 + 1 : (dayOfYear - 186) % 30 + 1;
    }

    private static int[] toGregorian(int year, int month, int day) {
        long jd = julianDay(622, 3, 21) + daysBeforeYear(year)
                + (month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30) + day - 1;
        long l = jd + 68569, n = 4 * l / 146097;
        l -= (146097 * n + 3) / 4;
        long i = 4000 * (l + 1) / 1461001;
        l = l - 1461 * i / 4 + 31;
        long j = 80 * l / 2447, d = l - 2447 * j / 80;
        l = j / 11;
        return new int[]{(int) (100 * (n - 49) + i + l), (int) (j + 2 - 12 * l), (int) d};
    }

    /** Days from 1 Farvardin of year 1 to 1 Farvardin of the given year (33-year leap cycle). */
    private static long daysBeforeYear(int year) {
        long y = year - 1;
        // Adds one day for each leap year before the given one, counted as 8y + 29 over 33; year 1
        // is 366 days long because daysBeforeYear(2) is 366.
        return 365 * y + Math.floorDiv(8 * y + 29, 33);
    }

    private static boolean isLeap(int year) {
        return daysBeforeYear(year + 1) - daysBeforeYear(year) == 366;
    }

    private static long julianDay(int y, int m, int d) {
        long a = (14 - m) / 12, yy = y + 4800 - a, mm = m + 12 * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045;
    }
}
