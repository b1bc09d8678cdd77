/*
 * Holds one month's year, month number, name, first-day offset and day array. getDays returns the
 * array itself, so marks made through setOutOfRange show up for every holder of that array.
 */
package com.calnolor.app.library.base.calendar.dialog.model;

/**
 * One month of the Persian calendar in the date picker, with its days.
 */
public class CalendarMonth {
    private final int year;
    private final int month;
    private final String monthName;
    private final int firstDayOffset;
    private final CalendarDay[] days;

    public CalendarMonth(int year, int month, String monthName, int firstDayOffset, CalendarDay[] days) {
        this.year = year;
        this.month = month;
        this.monthName = monthName;
        this.firstDayOffset = firstDayOffset;
        this.days = days;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getMonthName() {
        return monthName;
    }

    public int getFirstDayOffset() {
        return firstDayOffset;
    }

    public CalendarDay[] getDays() {
        return days;
    }

    /** Marks the days from index from (included) to to (excluded). */
    public void setOutOfRange(int from, int to, boolean outOfRange) {
        // Only from is clamped: setOutOfRange(-3, 5, true) marks indexes 0 to 4, while to must not
        // exceed the number of days.
        for (int i = Math.max(from, 0); i < to; i++) {
            days[i].setOutOfRange(outOfRange);
        }
    }
}
