/*
 * Builds the calendar widget. It reads day colors and a font from XML attributes into a DayStyle,
 * then inflates a layout holding seven weekday labels and a vertical RecyclerView of months. That
 * list is wired to a CalendarModel through CalendarAdapter. The public setters forward to the
 * model, and callers should enable limits and set the selection mode before setSelectedRange,
 * since the limit range is only recorded when limits are already on.
 */
package com.calnolor.app.library.base.customview.calendar.views.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolor.app.library.base.AppUtils;
import com.calnolor.app.library.base.ResourceIdGroups;
import com.calnolor.app.library.base.calendar.core.date.CalendarDate;
import com.calnolor.app.library.base.calendar.core.model.CalendarListener;
import com.calnolor.app.library.base.calendar.core.model.MonthData;
import com.calnolor.app.library.base.calendar.month.day.DayStyle;
import com.zoodroom.app.R;

public class CalendarView extends LinearLayout {
    private CalendarAdapter adapter;

    private RecyclerView monthList;
    private TextView[] weekdayLabels = new TextView[7];
    private CalendarModel model;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DayStyle style = new DayStyle();

        // Indices read from a follow the order of ResourceIdGroups.primaryIds, so reordering that
        // array changes which attribute feeds which style color.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                ResourceIdGroups.primaryIds, 0, 0);
        // The font comes from android:fontFamily in a separate TypedArray; without that attribute
        // setTypeface is never called on the style.
        TypedArray a2 = context.obtainStyledAttributes(
                attrs,
                new int[]{android.R.attr.fontFamily});

        if (a2.hasValue(0)) {
            style.setTypeface(ResourcesCompat.getFont(context, a2.getResourceId(0, -1)));
        }

        a2.recycle();

        // Each color falls back to a color resource when the attribute is absent: black for most,
        // gray for inactive days.
        style.setSelectedTextColor(a.getColor(7, context.getResources().getColor(R.color.text_color_black)));
        style.setNotInRangeTextColor(a.getColor(8, context.getResources().getColor(R.color.text_color_black)));
        // Text sizes are read but not applied
        a.getDimensionPixelSize(9, AppUtils.dpToPx(context, 16f));
        style.setSelectedSecondaryTextColor(a.getColor(10, context.getResources().getColor(R.color.text_color_black)));
        style.setNotInRangeSecondaryTextColor(a.getColor(11, context.getResources().getColor(R.color.text_color_black)));
        a.getDimensionPixelSize(12, AppUtils.dpToPx(context, 16f));
        style.setSelectedFillColor(a.getColor(13, context.getResources().getColor(R.color.text_color_black)));


        style.setInactiveTextColor(a.getColor(2, context.getResources().getColor(R.color.text_color_gray_400)));
        style.setPassedBorderColor(a.getColor(5, context.getResources().getColor(R.color.text_color_black)));
        style.setPassedTextColor(a.getColor(6, context.getResources().getColor(R.color.text_color_black)));
        style.setCanceledBorderColor(a.getColor(0, context.getResources().getColor(R.color.text_color_black)));
        style.setCanceledTextColor(a.getColor(1, context.getResources().getColor(R.color.text_color_black)));
        style.setEndFillColor(a.getColor(3, context.getResources().getColor(R.color.text_color_black)));
        style.setEndTextColor(a.getColor(4, context.getResources().getColor(R.color.text_color_black)));

        // Both TypedArrays are recycled after their last read, because the framework pools them.
        a.recycle();


        // The model must exist before the adapter, which receives it together with the finished
        // style.
        model = new CalendarModel();


        // Inflates the layout into this view, which must happen before the findViewById calls
        // below or they return null.
        CalendarView.inflate(getContext(), R.layout.calendar_view, this);


        this.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );

        this.setOrientation(VERTICAL);

        RecyclerView rv = findViewById(R.id.rvMonths);
        this.monthList = rv;
        // Months are stacked top to bottom in one scrolling list.
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        CalendarAdapter adapter = new CalendarAdapter(model, style);
        this.adapter = adapter;
        rv.setAdapter(adapter);

        weekdayLabels[0] = findViewById(R.id.tvWeekday1);
        weekdayLabels[1] = findViewById(R.id.tvWeekday2);
        weekdayLabels[2] = findViewById(R.id.tvWeekday3);
        weekdayLabels[3] = findViewById(R.id.tvWeekday4);
        weekdayLabels[4] = findViewById(R.id.tvWeekday5);
        weekdayLabels[5] = findViewById(R.id.tvWeekday6);
        weekdayLabels[6] = findViewById(R.id.tvWeekday7);

        // Weekday headers share the typeface used for the day cells.
        for (TextView weekdayLabel : weekdayLabels) {
            weekdayLabel.setTypeface(style.getTypeface());
        }
    }

    public void addListener(CalendarListener listener) {
        model.addListener(listener);
    }

    public void setSingleSelection(boolean single) {
        model.setSingleSelection(single);
    }

    public void setSelectedRange(CalendarDate selectedStart, CalendarDate selectedEnd, CalendarDate limitStart, CalendarDate limitEnd) {
        // The model's accept or reject result is not passed back to the caller.
        model.selectRange(selectedStart, selectedEnd, limitStart, limitEnd);
    }

    public void setMonths(MonthData[] months) {
        model.setMonths(months);
        // Rebinds every month so the newly stored array is shown.
        adapter.notifyDataSetChanged();
    }

    public void setLimitEnabled(boolean enabled) {
        model.setLimitEnabled(enabled);
    }
}
