/*
 * Value object for one range calendar cell, ordered by month and then by day, and written to a
 * Parcel so it can travel in bundles. Every field except available is fixed at construction.
 * available starts true, is the only field changed afterwards, and travels in the parcel too.
 */
package com.calnolor.app.library.base.calendar.core.date;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day cell of the range calendar: its month (an index into the months shown) and day (from 0),
 * whether it can be picked, its number and the label shown under it.
 */
public class CalendarDate implements Comparable<CalendarDate>, Parcelable {
    private final int monthIndex;
    private final int dayIndex;
    private final boolean enabled;
    private final String title;
    private final String label;
    private boolean available = true;

    public CalendarDate(int monthIndex, int dayIndex, boolean enabled, String title, String label) {
        this.monthIndex = monthIndex;
        this.dayIndex = dayIndex;
        this.enabled = enabled;
        this.title = title;
        this.label = label;
    }

    public int getMonthIndex() {
        return monthIndex;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** A day that can be picked is active. */
    public boolean isActive() {
        return enabled;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int compareTo(CalendarDate other) {
        // The month decides first: month 0 day 30 sorts before month 1 day 0.
        return monthIndex != other.monthIndex ? Integer.compare(monthIndex, other.monthIndex)
                : Integer.compare(dayIndex, other.dayIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match createFromParcel; booleans travel as 1 or 0.
        dest.writeInt(monthIndex);
        dest.writeInt(dayIndex);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeInt(available ? 1 : 0);
    }

    public static final Creator<CalendarDate> CREATOR = new Creator<CalendarDate>() {
        public CalendarDate createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order;
            // available is set after construction because the field initializer always starts it
            // at true.
            CalendarDate date = new CalendarDate(in.readInt(), in.readInt(), in.readInt() == 1, in.readString(), in.readString());
            date.available = in.readInt() == 1;
            return date;
        }

        public CalendarDate[] newArray(int size) {
            return new CalendarDate[size];
        }
    };
}
