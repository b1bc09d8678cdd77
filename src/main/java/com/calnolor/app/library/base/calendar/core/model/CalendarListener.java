/*
 * Callback for the range calendar's selection, handing over today, the pickable bounds, and the
 * picked start and end as CalendarDate cells.
 */
package com.calnolor.app.library.base.calendar.core.model;

import com.calnolor.app.library.base.calendar.core.date.CalendarDate;

/**
 * Told of each change of the calendar's selection.
 */
public interface CalendarListener {
    void onSelectionChanged(CalendarDate today, CalendarDate limitStart, CalendarDate limitEnd,
                            CalendarDate selectedStart, CalendarDate selectedEnd);
}
