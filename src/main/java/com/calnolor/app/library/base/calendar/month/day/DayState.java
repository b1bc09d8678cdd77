/*
 * Display states a day cell can take, chosen by DayGridAdapter and drawn by DayViewHolder.
 */
package com.calnolor.app.library.base.calendar.month.day;

enum DayState {

    Empty,
    Inactive,
    NotInRange,
    PassedInRange,
    CanceledInRange,
    SelectionStart,
    SelectionMiddle,
    SelectionEnd;


}
