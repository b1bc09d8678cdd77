/*
 * Source of one month's grid for the range calendar: its title, day count and leading blanks, plus
 * each day's label and pickability by day index.
 */
package com.calnolor.app.library.base.calendar.core.model;

/**
 * One month as the range calendar draws it.
 */
public interface MonthData {
    boolean isDayEnabled(int dayIndex);

    /** The empty cells before the first day in its week row. */
    int getLeadingBlanks();

    int getDayCount();

    /** The label shown under the day. */
    String getDate(int dayIndex);

    String getTitle();
}
