/*
 * Feeds a RecyclerView grid with one cell per leading blank, followed by one cell per day of the
 * current month, each paired with a DayState. updateMonth rebuilds the days and states and redraws
 * everything. After that, a listener on the CalendarModel recomputes the states of the existing
 * days and lets DiffUtil rebind only the changed cells. days, leadingBlanks and states must stay
 * in step, because a position maps to a day as position minus leadingBlanks.
 */
package com.calnolor.app.library.base.calendar.month.day;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.calendar.core.date.CalendarDate;
import com.calnolor.app.library.base.calendar.core.model.MonthData;
import com.calnolor.app.library.base.customview.calendar.views.calendarview.CalendarModel;
import com.zoodroom.app.R;

import java.util.Arrays;

public class DayGridAdapter extends RecyclerView.Adapter {

    private CalendarModel calendar;
    private DayStyle style;
    private CalendarDate[] days = new CalendarDate[0];
    private int leadingBlanks = 0;
    private DayState[] states;
    private DayState[] previousStates = new DayState[0];

    public DayGridAdapter(CalendarModel calendar, DayStyle style) {
        this.calendar = calendar;
        this.style = style;
        // With no month loaded yet, getItemCount is 0, so this builds an empty array and the loop
        // does nothing.
        states = new DayState[getItemCount()];
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 0)
                states[i] = DayState.Empty;
            else
                states[i] = DayState.NotInRange;
        }
        this.calendar.addListener((today, startDate, endDate, selectionStart, selectionEnd) -> {
            // The copy is needed because states is overwritten in place below, and the diff must
            // compare against the values from before the change.
            DayState[] oldState = Arrays.copyOf(states, states.length);
            previousStates = oldState;
            for (int i = 0; i < days.length; i++) {
                // Day states sit after the blanks, e.g. with 3 blanks, day index 0 is at position
                // 3.
                int realI = leadingBlanks + i;
                states[realI] = resolveState(
                        today,
                        startDate,
                        endDate,
                        days[i],
                        selectionStart,
                        selectionEnd
                );
            }
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DayDiffCallback(states, oldState));
            result.dispatchUpdatesTo(this);
        });
    }

    /**
     * Checks run in order and the first match wins. With bounds 1–20, today 5 and selection 10–12,
     * day 3 is PassedInRange, 8 is CanceledInRange, 10 is SelectionStart, 11 is SelectionMiddle,
     * 12 is SelectionEnd, 15 is CanceledInRange and 25 is NotInRange.
     */
    private static DayState resolveState(CalendarDate today, CalendarDate startDate, CalendarDate endDate, CalendarDate d, CalendarDate selectedStart, CalendarDate selectedEnd) {
        if (selectedStart == null)
            return DayState.NotInRange;

        // Without a bounded range only the selection itself is marked
        if (startDate == null || endDate == null) {
            if (d == selectedStart || d.compareTo(selectedStart) == 0)
                return DayState.SelectionStart;
            else if (d.compareTo(selectedStart) < 0)
                return DayState.NotInRange;
            else if (selectedEnd == null)
                return DayState.NotInRange;
            else if (d == selectedEnd || d.compareTo(selectedEnd) == 0)
                return DayState.SelectionEnd;
            else if (d.compareTo(selectedEnd) < 0)
                return DayState.SelectionMiddle;
            else
                return DayState.NotInRange;
        }

        if (d.compareTo(startDate) < 0) return DayState.NotInRange;
        if (d.compareTo(endDate) > 0) return DayState.NotInRange;

        // This test comes before the selection tests, so a selected day on or before today still
        // shows as PassedInRange.
        if (d.compareTo(today) <= 0) return DayState.PassedInRange;
        if (d.compareTo(selectedStart) < 0)
            return DayState.CanceledInRange;

        if (d.compareTo(selectedStart) == 0)
            return DayState.SelectionStart;
        // With only a start chosen, days after it show as NotInRange. Unselected in-bounds days
        // before it but after today show as CanceledInRange.
        if (selectedEnd == null)
            return DayState.NotInRange;
        if (d.compareTo(selectedEnd) < 0)
            return DayState.SelectionMiddle;
        if (d.compareTo(selectedEnd) == 0)
            return DayState.SelectionEnd;
        if (d.compareTo(endDate) <= 0)
            return DayState.CanceledInRange;

        return DayState.NotInRange;
    }

    public void updateMonth(int month, MonthData monthData, CalendarDate selectedStart, CalendarDate selectedEnd) {
        // leadingBlanks and days are replaced before states is sized, because getItemCount reads
        // both.
        this.leadingBlanks = monthData.getLeadingBlanks();
        this.days = new CalendarDate[monthData.getDayCount()];
        this.states = new DayState[getItemCount()];
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == 0)
                states[i] = DayState.Empty;
            else {
                // The day index is zero-based and its label is index plus one, e.g. position 5
                // with 3 blanks gives index 2 and label "3".
                int dayIndex = i - leadingBlanks;
                days[dayIndex] = new CalendarDate(
                        month,
                        dayIndex,
                        monthData.isDayEnabled(dayIndex),
                        String.valueOf(dayIndex + 1),
                        monthData.getDate(dayIndex)
                );
                states[i] = resolveState(calendar.getToday(), calendar.getMinDate(), calendar.getMaxDate(), days[dayIndex], selectedStart, selectedEnd);
            }
        }
        // A new month changes the item count and every cell, so a full refresh is used here
        // instead of a diff.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : leadingBlanks + days.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a blank before the first day and 1 is a real day; both use the same layout and
        // holder.
        return position < leadingBlanks ? 0 : 1;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayVH = ((DayViewHolder) holder);

        // Holders are recycled between the two types, so a blank must clear everything a day cell
        // may have set.
        if (getItemViewType(position) == 0) {
            dayVH.root.setBackground(null);
            dayVH.dayLabel.setText("");
            dayVH.dayLabel.setStriked(false);
            dayVH.secondaryLabel.setText("");
            dayVH.todayFlag.setVisibility(View.GONE);
        } else {
            int realPosition = position - this.leadingBlanks;
            CalendarDate d = days[realPosition];
            dayVH.bind(
                    v -> calendar.selectDate(d),
                    d,
                    states[position]
            );
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, parent, false);
        return new DayViewHolder(v, style, calendar);
    }
}
