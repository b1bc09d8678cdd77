/*
 * Shifts each ASCII digit by its offset from '0' onto the Persian zero character and copies every
 * other character, so "a12" becomes "a۱۲".
 */
package com.calnolor.app.library.base.calendar.core.util;

/**
 * Writes Latin digits as Persian ones.
 */
public final class DigitFormatter {
    private DigitFormatter() {
    }

    public static String format(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? (char) ('۰' + (c - '0')) : c);
        }
        return out.toString();
    }
}
