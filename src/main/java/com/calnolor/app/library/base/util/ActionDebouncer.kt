/*
 * Runs the action only when more than 600 ms of elapsed realtime have passed since the previous
 * call.
 */
package com.calnolor.app.library.base.util

import android.os.SystemClock

internal class ActionDebouncer(private val action: () -> Unit) {

    private var lastClickTime = 0L

    fun performIfAllowed() {
        val now = SystemClock.elapsedRealtime()
        val allowed = now - lastClickTime > DEBOUNCE_TIMEOUT
        // Set even when a call is blocked: taps at 1000, 1500, 2000 and 2700 ms run only the first
        // and the last.
        lastClickTime = now
        if (allowed) {
            action()
        }
    }

    companion object {
        private const val DEBOUNCE_TIMEOUT = 600
    }
}
