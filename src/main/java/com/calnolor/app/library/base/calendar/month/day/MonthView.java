/*
 * Shows one month as a header title above a seven-column grid of day cells. The view builds its
 * DayGridAdapter once. setMonth hands each new month to that adapter and updates the title, so the
 * same view can be reused for any month.
 */
package com.calnolor.app.library.base.calendar.month.day;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.calendar.core.date.CalendarDate;
import com.calnolor.app.library.base.calendar.core.model.MonthData;
import com.calnolor.app.library.base.customview.calendar.views.calendarview.CalendarModel;
import com.zoodroom.app.R;

public class MonthView extends LinearLayout {

    private CalendarModel calendar;
    private RecyclerView dayList;
    private TextView header;
    private DayGridAdapter adapter;
    private DayStyle style;

    public MonthView(Context context, CalendarModel cal, DayStyle style) {
        super(context);
        this.calendar = cal;
        this.style = style;
        inflate(getContext(), R.layout.month_view, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // Right-to-left direction makes the grid fill from the right, so the first column and the
        // leading blanks sit at the right edge.
        setLayoutDirection(LAYOUT_DIRECTION_RTL);

        dayList = findViewById(R.id.rvDates);
        header = findViewById(R.id.tvMonthHeader);

        // Seven spans give one row per week.
        dayList.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new DayGridAdapter(calendar, style);
        dayList.setAdapter(adapter);
    }

    public void setMonth(int index, MonthData model, CalendarDate selectionStart, CalendarDate selectionEnd) {
        adapter.updateMonth(index, model, selectionStart, selectionEnd);
        header.setText(model.getTitle());
    }
}
