/*
 * Declares the calendar screen's binding, which holds the views callers reach directly and five
 * bindable values: header title, header subtitle, night count, back listener and confirm listener.
 * A subclass implements the abstract setters so that each one stores its value and schedules a
 * rebind.
 */
package com.calnolor.app.library.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnolor.app.library.base.customview.calendar.views.calendarview.CalendarView;

public abstract class CalendarScreenBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final LinearLayout confirmationHolder;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView nightCountText;
    public final CalendarView calendarView;
    /**
     * The night count drives both the count text and whether that text is shown. The implementing
     * class treats any value of zero or below as no nights.
     */
    @Bindable
    protected int nightCount;
    @Bindable
    protected String headerTitle;
    @Bindable
    protected String headerSubtitle;
    @Bindable
    protected View.OnClickListener backClickListener;
    @Bindable
    protected View.OnClickListener confirmClickListener;

    protected CalendarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, AppCompatImageView backButton, ConstraintLayout rootLayout, LinearLayout confirmationHolder, AppCompatTextView title, AppCompatTextView confirmButton, AppCompatTextView nightCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.backButton = backButton;
        this.confirmationHolder = confirmationHolder;
        this.confirmButton = confirmButton;
        this.nightCountText = nightCountText;
    }

    /**
     * Each setter stores its value in the matching protected field, but the views change only when
     * pending bindings run, not at the call itself.
     */
    public abstract void setHeaderTitle(String headerTitle);

    public abstract void setHeaderSubtitle(String headerSubtitle);

    public abstract void setNightCount(int nightCount);

    public abstract void setConfirmClickListener(View.OnClickListener confirmClickListener);

    public abstract void setBackClickListener(View.OnClickListener backClickListener);
}
