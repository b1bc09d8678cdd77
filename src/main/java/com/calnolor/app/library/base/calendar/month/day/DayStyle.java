/*
 * Mutable set of colours and one typeface shared by every day cell of a month. Colours are plain
 * ints that stay 0 until set, and the typeface stays null until set. DayViewHolder reads the text
 * colours on each bind. The border and fill colours are read only when DayBackgrounds first builds
 * each cached drawable, so changes made after that never reach the backgrounds.
 */
package com.calnolor.app.library.base.calendar.month.day;

import android.graphics.Typeface;

public class DayStyle {

    /**
     * Border stroke of PassedInRange cells; their day label uses passedTextColor.
     */
    private int passedBorderColor;
    private int passedTextColor;
    /**
     * Border stroke of CanceledInRange cells.
     */
    private int canceledBorderColor;
    private int canceledTextColor;
    /**
     * Fill behind the SelectionEnd cell; selectedFillColor covers SelectionStart and
     * SelectionMiddle.
     */
    private int endFillColor;
    private int endTextColor;
    private int notInRangeTextColor;
    /**
     * Text and strike colour for inactive cells; DayViewHolder's constructor also applies it as
     * the initial strike colour.
     */
    private int inactiveTextColor;
    private int selectedFillColor;
    private int selectedTextColor;
    /**
     * Secondary label colour for NotInRange cells only.
     */
    private int notInRangeSecondaryTextColor;

    public int getCanceledBorderColor() {
        return canceledBorderColor;
    }

    public int getCanceledTextColor() {
        return canceledTextColor;
    }

    public int getInactiveTextColor() {
        return inactiveTextColor;
    }

    public int getEndFillColor() {
        return endFillColor;
    }

    public int getEndTextColor() {
        return endTextColor;
    }

    public int getPassedBorderColor() {
        return passedBorderColor;
    }

    public int getPassedTextColor() {
        return passedTextColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getNotInRangeTextColor() {
        return notInRangeTextColor;
    }

    public int getSelectedSecondaryTextColor() {
        return selectedSecondaryTextColor;
    }

    public int getNotInRangeSecondaryTextColor() {
        return notInRangeSecondaryTextColor;
    }

    /**
     * Secondary label colour for all three selection states: start, middle and end.
     */
    private int selectedSecondaryTextColor;

    public int getSelectedFillColor() {
        return selectedFillColor;
    }

    /**
     * Applied to both labels of each bound day.
     */
    private Typeface typeface;

    public Typeface getTypeface() {
        return typeface;
    }

    public void setCanceledBorderColor(int canceledBorderColor) {
        this.canceledBorderColor = canceledBorderColor;
    }

    public void setCanceledTextColor(int canceledTextColor) {
        this.canceledTextColor = canceledTextColor;
    }

    public void setInactiveTextColor(int inactiveTextColor) {
        this.inactiveTextColor = inactiveTextColor;
    }

    public void setEndFillColor(int endFillColor) {
        this.endFillColor = endFillColor;
    }

    public void setEndTextColor(int endTextColor) {
        this.endTextColor = endTextColor;
    }

    public void setPassedBorderColor(int passedBorderColor) {
        this.passedBorderColor = passedBorderColor;
    }

    public void setPassedTextColor(int passedTextColor) {
        this.passedTextColor = passedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setNotInRangeTextColor(int notInRangeTextColor) {
        this.notInRangeTextColor = notInRangeTextColor;
    }

    public void setSelectedSecondaryTextColor(int selectedSecondaryTextColor) {
        this.selectedSecondaryTextColor = selectedSecondaryTextColor;
    }

    public void setNotInRangeSecondaryTextColor(int notInRangeSecondaryTextColor) {
        this.notInRangeSecondaryTextColor = notInRangeSecondaryTextColor;
    }

    public void setSelectedFillColor(int selectedFillColor) {
        this.selectedFillColor = selectedFillColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
