/*
 * Wraps the MonthView of one RecyclerView item and forwards each bind to it, passing the month's
 * position, its data and the selected start and end.
 */
package com.calnolor.app.library.base.customview.calendar.views.calendarview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.calendar.core.date.CalendarDate;
import com.calnolor.app.library.base.calendar.core.model.MonthData;
import com.calnolor.app.library.base.calendar.month.day.MonthView;

class DayViewHolder extends RecyclerView.ViewHolder {
    private MonthView dayView;

    public DayViewHolder(@NonNull View itemView) {
        super(itemView);

        // The cast requires itemView to be a MonthView, which CalendarAdapter always supplies.
        this.dayView = (MonthView)itemView;
    }

    void bind(int position, MonthData month, CalendarDate selectedStart, CalendarDate selectedEnd) {
        this.dayView.setMonth(position, month, selectedStart, selectedEnd);
    }
}
