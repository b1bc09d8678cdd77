/*
 * Wraps a dialog CalendarDate and exposes its Persian day. The static today field is shared by
 * today() and init() and is filled on first use. now() builds a new wrapper on every call, and
 * calling init() again replaces the cached day.
 */
package com.calnolor.app.library.base.calendar.core.time;

import com.calnolor.app.library.base.calendar.dialog.util.CalendarDate;

/**
 * Today in the Persian calendar. today() keeps the day it first read until init() reads it anew;
 * now() always reads the clock.
 */
public class CalendarDay {
    private static CalendarDay today;

    private final CalendarDate date;

    private CalendarDay(CalendarDate date) {
        this.date = date;
    }

    public static CalendarDay today() {
        if (today == null) init();
        return today;
    }

    public static CalendarDay now() {
        return new CalendarDay(CalendarDate.today());
    }

    public static void init() {
        today = now();
    }

    /** The day of the month, from 1. */
    public int getDay() {
        return date.getDay();
    }
}
