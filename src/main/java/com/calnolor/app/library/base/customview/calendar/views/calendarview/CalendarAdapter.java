/*
 * Supplies one RecyclerView item per MonthData in the shared CalendarModel. Each item is a
 * MonthView built from that model and the DayStyle. Binding hands it the month position, the month
 * data and the current selection bounds through DayViewHolder.
 */
package com.calnolor.app.library.base.customview.calendar.views.calendarview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.calendar.month.day.DayStyle;
import com.calnolor.app.library.base.calendar.month.day.MonthView;

public class CalendarAdapter extends RecyclerView.Adapter {

    private CalendarModel model;
    private DayStyle style;

    public CalendarAdapter(CalendarModel model, DayStyle style) {
        this.model = model;
        this.style = style;
    }

    @Override
    public int getItemCount() {
        // Reads the model's array on every call, so there are zero items until months are set.
        return this.model.getMonths().length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DayViewHolder)holder).bind(position, this.model.getMonths()[position], this.model.getSelectedStart(), this.model.getSelectedEnd());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(parent.getContext(), model, style);

        return new DayViewHolder(view);
    }
}
