/*
 * Day model that can only be built through the nested builder, which fixes its name and disabled
 * state. outOfRange is the one mutable flag and stays false until CalendarMonth.setOutOfRange
 * marks the day.
 */
package com.calnolor.app.library.base.calendar.dialog.model;

/**
 * One day of a month in the date picker: its name, whether it is past, and whether it lies beyond
 * the longest stay that can be picked.
 */
public class CalendarDay {
    private final String dayName;
    private final boolean disabled;
    private final Integer value;
    /**
     * Unlike the other fields, this one changes after construction, so a day can be marked and
     * later unmarked.
     */
    private boolean outOfRange;

    private CalendarDay(String dayName, boolean disabled, Integer value) {
        this.dayName = dayName;
        this.disabled = disabled;
        this.value = value;
    }

    /** The number shown under the day, if any. */
    public Integer getValue() {
        return value;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isOutOfRange() {
        return outOfRange;
    }

    public void setOutOfRange(boolean outOfRange) {
        this.outOfRange = outOfRange;
    }

    public static class CalendarDayBuilder {
        private String dayName;
        /**
         * A builder with no fields set builds a day with a null name that is not disabled.
         */
        private boolean disabled;

        public CalendarDayBuilder setDayName(String dayName) {
            this.dayName = dayName;
            return this;
        }

        public CalendarDayBuilder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CalendarDay build() {
            return new CalendarDay(dayName, disabled, null);
        }
    }
}
