/*
 * Holds the state of a month-list date picker: the months on display, today, an optional limit
 * range and the current selection. It also decides which taps are accepted. Dates are addressed by
 * a month index into months plus a zero-based day index, which hasDisabledDayBetween walks day by
 * day. selectDate and selectRange change the selection and then push the full state to every
 * CalendarListener, and addListener pushes it once on registration. setLimitEnabled must run
 * before selectRange for a limit range to be recorded.
 */
package com.calnolor.app.library.base.customview.calendar.views.calendarview;

import java.util.LinkedList;
import java.util.List;

import com.calnolor.app.library.base.calendar.core.date.CalendarDate;
import com.calnolor.app.library.base.calendar.core.model.CalendarListener;
import com.calnolor.app.library.base.calendar.core.model.MonthData;
import com.calnolor.app.library.base.calendar.core.time.CalendarDay;

public class CalendarModel {
    /**
     * Starts as an empty array so the adapter reports no items until setMonths is called.
     */
    private MonthData[] months = new MonthData[0];
    private final CalendarDate today;

    /**
     * maxDate holds the start of the limit range and minDate its end, as filled by
     * initDefaultRange. Both stay null until a range is set while limits are enabled.
     */
    private CalendarDate maxDate = null;
    private CalendarDate minDate = null;
    private CalendarDate selectedStart = null;
    private CalendarDate selectedEnd = null;
    private boolean limitEnabled = false;
    private List<CalendarListener> listeners = new LinkedList<>();
    /**
     * When true, selectDate picks a fixed 31-day span from one tap instead of a two-tap range.
     */
    private boolean singleSelection = false;

    CalendarModel() {
        CalendarDay currentDate = CalendarDay.today();

        // Today is placed at month index 0 with a zero-based day index, so the 5th becomes day
        // index 4. Comparisons with today therefore treat the first MonthData as the current
        // month.
        this.today = new CalendarDate(
                0,
                currentDate.getDay() - 1,
                true, Integer.toString(currentDate.getDay()), ""
        );

        currentDate = CalendarDay.now();
        CalendarDay.init();

        Integer.toString(currentDate.getDay());
    }

    /**
     * Checks each day from startDate inclusive up to endDate exclusive, moving to day 0 of the
     * next month after a month's last day. Without limits, any disabled day fails the range. With
     * limits, a disabled day only fails it when endDate lies after minDate, the limit end, so
     * disabled days are tolerated in ranges ending on or before that end.
     */
    private boolean hasDisabledDayBetween(CalendarDate startDate, CalendarDate endDate) {
        int monthIndex = startDate.getMonthIndex();
        int dayIndex = startDate.getDayIndex();
        while (monthIndex < endDate.getMonthIndex() || (monthIndex == endDate.getMonthIndex() && dayIndex < endDate.getDayIndex()) ) {
            boolean dayEnabled = months[monthIndex].isDayEnabled(dayIndex);
            if (!dayEnabled && !limitEnabled ||(!dayEnabled && limitEnabled &&
                    (endDate.getMonthIndex() > minDate.getMonthIndex() || (endDate.getMonthIndex()== minDate.getMonthIndex()&& endDate.getDayIndex() > minDate.getDayIndex()))
            )) {
                return true;
            }

            if (dayIndex < months[monthIndex].getDayCount() - 1) {
                ++dayIndex;
                continue;
            }

            ++monthIndex;
            dayIndex = 0;
        }

        return false;
    }

    /**
     * Fills the limit range only once, while limits are enabled and none is set yet, so later
     * calls keep the first limits. A missing bound falls back to the matching selected date.
     */
    private void initDefaultRange(CalendarDate selectedStart, CalendarDate selectedEnd,
                                  CalendarDate limitStart, CalendarDate limitEnd) {
        if (limitEnabled && maxDate == null) {
            maxDate = limitStart != null ? limitStart : selectedStart;
            minDate = limitEnd != null ? limitEnd : selectedEnd;
        }
    }

    private void notifyListeners() {
        for (CalendarListener l : listeners) {
            l.onSelectionChanged(today, maxDate, minDate, selectedStart, selectedEnd);
        }
    }

    public void addListener(CalendarListener listener) {
        listeners.add(listener);
        // Sends the current state at once so a new listener starts in sync.
        listener.onSelectionChanged(this.today, this.maxDate, this.minDate, this.selectedStart, this.selectedEnd);
    }

    public MonthData[] getMonths() {
        return this.months;
    }

    public CalendarDate getMaxDate() {
        return this.minDate;
    }

    public CalendarDate getMinDate() {
        return this.maxDate;
    }

    public CalendarDate getSelectedEnd() {
        return this.selectedEnd;
    }

    public CalendarDate getSelectedStart() {
        return this.selectedStart;
    }

    public CalendarDate getToday() {
        return this.today;
    }

    /**
     * True only while a start is picked and the end is still open, for days inside the limit range
     * with both ends included.
     */
    public boolean isWithinRange(CalendarDate day) {
        if (this.maxDate != null && this.minDate != null && this.selectedStart != null && this.selectedEnd == null) {
            if (day.compareTo(this.maxDate) >= 0 && day.compareTo(this.minDate) <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for days from the selected start to the selected end inclusive. This holds only when
     * both limits and both ends are set and the selection lies inside the limit range.
     */
    public boolean isWithinSelection(CalendarDate day) {
        if (this.maxDate != null && this.minDate != null && this.selectedStart != null && this.selectedEnd != null) {
            if (this.maxDate.compareTo(this.selectedStart) <= 0 && this.minDate.compareTo(this.selectedEnd) >= 0) {
                if (day.compareTo(this.selectedStart) >= 0 && day.compareTo(this.selectedEnd) <= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies a tap and returns false when it is rejected. True means the state changed or, for a
     * tap on the current start, stayed as it was. With limits, if the limit range starts on or
     * before today, days up to today are refused, and in every limited case the limit end is
     * refused while it is marked unavailable.
     */
    public boolean selectDate(CalendarDate day) {
        if (this.limitEnabled) {
            if (maxDate.compareTo(today) <= 0) {
                if (day.compareTo(today) <= 0) {
                    return false;
                }
                if (day.compareTo(minDate) == 0 && !minDate.isAvailable()) {
                    return false;
                }
            } else {
                if (day.compareTo(minDate) == 0 && !minDate.isAvailable()) {
                    return false;
                }
            }
        }
        if (singleSelection) {
            this.selectedStart = day;

            // The range ends on the 31st day counted from the picked day,
            // or on the last day of the last month if there are fewer days left
            CalendarDate rangeEnd;
            // count includes the picked day. A pick on day index 0 of a 30-day month reaches 30 on
            // day index 29, moves to the next month and hits 31 on its day index 0; running past
            // the last month clamps the end to the last day of the final MonthData.
            int count = 0;
            int dayIndex = day.getDayIndex();
            int monthIndex = day.getMonthIndex();
            // Single mode skips the isEnabled and disabled-day checks that two-tap selection
            // applies.
            outer:
            while (true) {
                if (monthIndex >= months.length) {
                    int lastMonth = months.length - 1;
                    int lastDay = months[months.length - 1].getDayCount() - 1;
                    rangeEnd = new CalendarDate(lastMonth, lastDay,
                            true, Integer.toString(lastDay + 1), "");
                    break;
                }
                while (true) {
                    if (dayIndex >= months[monthIndex].getDayCount()) {
                        ++monthIndex;
                        dayIndex = 0;
                        continue outer;
                    }
                    if (++count == 31) {
                        rangeEnd = new CalendarDate(monthIndex, dayIndex,
                                true, Integer.toString(dayIndex + 1), "");
                        break outer;
                    }
                    ++dayIndex;
                }
            }
            this.selectedEnd = rangeEnd;

            this.notifyListeners();
            return true;
        } else {
            // No current selection; start a new one
            if (this.selectedStart == null) {
                if (!day.isEnabled()) {
                    return false;
                }
                this.selectedStart = day;
                this.notifyListeners();
                return true;
            } else {
                // A start is already selected
                if (this.limitEnabled) {
                    // Days outside the limit range must be enabled themselves
                    if (!day.isEnabled() && (day.compareTo(this.maxDate) < 0 || day.compareTo(this.minDate) > 0)) {
                        return false;
                    }

                    if (this.maxDate.compareTo(today) <= 0) { // Limit range starts today or earlier: only the end changes

                        // A day that passes the check above becomes the end here with no order
                        // check against the start, and the limit end is marked available again.
                        this.selectedEnd = day;
                        this.minDate.setAvailable(true);
                    } else {
                        // End already picked; user has second pick
                        if (this.selectedEnd != null) {
                            // Reset selection to first pick
                            this.selectedStart = day;
                            this.selectedEnd = null;
                            this.minDate.setAvailable(true);
                        } else {
                            // Use compare to determine selection order
                            int c = this.selectedStart.compareTo(day);
                            if (c != 0) {
                                if (c < 0) {
                                    // Second pick is after first pick ("normal")

                                    if (this.hasDisabledDayBetween(this.selectedStart, day)) {
                                        return false;
                                    }

                                    this.selectedEnd = day;
                                    // While the limit end is marked unavailable, later taps on it
                                    // fail the early checks in selectDate until a reset marks it
                                    // available again.
                                    this.minDate.setAvailable(false);
                                } else {
                                    // Second pick is BEFORE first pick
                                    if (this.hasDisabledDayBetween(day, this.selectedStart)) {
                                        return false;
                                    }

                                    // A tap before the start moves the start back and keeps the
                                    // end open, so the stored range is never reversed.
                                    this.selectedEnd = null;
                                    this.selectedStart = day;
                                }
                            }
                        }
                    }

                    this.notifyListeners();
                } else {
                    // Without limits, a tap after a complete range starts a new range at that day,
                    // provided the day is enabled.
                    if (this.selectedEnd != null) {
                        if (!day.isEnabled()) {
                            return false;
                        }

                        this.selectedStart = day;
                        this.selectedEnd = null;
                        if (this.limitEnabled)
                            this.minDate.setAvailable(true);
                        this.notifyListeners();
                    } else {
                        // Use compare to determine selection order
                        int c = this.selectedStart.compareTo(day);
                        if (c != 0) {
                            if (c < 0) {
                                // Second pick is after first pick ("normal")

                                if (this.hasDisabledDayBetween(this.selectedStart, day)) {
                                    return false;
                                }

                                this.selectedEnd = day;
                            } else {
                                // Second pick is BEFORE first pick
                                if (this.hasDisabledDayBetween(day, this.selectedStart)) {
                                    return false;
                                }

                                this.selectedEnd = null;
                                this.selectedStart = day;
                            }

                            this.notifyListeners();
                        }
                    }
                }

            }
        }
        return true;
    }

    /**
     * Sets the selection from code. If either end is null, both values are stored as given.
     * Otherwise the start must be strictly earlier by month index, then day index. For example,
     * month 1 day 30 to month 2 day 0 is accepted, while the reverse pair or an equal pair is
     * rejected and leaves state and listeners untouched.
     */
    public boolean selectRange(CalendarDate selectedStart, CalendarDate selectedEnd, CalendarDate limitStart, CalendarDate limitEnd) {
        if (selectedStart == null || selectedEnd == null) {
            this.selectedStart = selectedStart;
            this.selectedEnd = selectedEnd;

            this.initDefaultRange(selectedStart, selectedEnd, limitStart, limitEnd);
            this.notifyListeners();
            return true;
        } else if (selectedStart.getMonthIndex() < selectedEnd.getMonthIndex() || (
                selectedStart.getMonthIndex() == selectedEnd.getMonthIndex() && selectedStart.getDayIndex() < selectedEnd.getDayIndex())
        ) {
            this.selectedStart = selectedStart;
            this.selectedEnd = selectedEnd;

            this.initDefaultRange(selectedStart, selectedEnd, limitStart, limitEnd);
            this.notifyListeners();
            return true;
        } else {
            return false;
        }
    }

    public void setSingleSelection(boolean shouldSingleSelection) {
        this.singleSelection = shouldSingleSelection;
    }

    /**
     * Stores the array itself. The list only shows it after notifyDataSetChanged, which
     * CalendarView.setMonths issues.
     */
    public void setMonths(MonthData[] months) {
        this.months = months;
    }

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }
}
