package com.calnolor.app.feature.homepage.presentation.homepage

import android.view.MotionEvent
import android.view.View
import com.calnolor.app.presentation.appbar.AppBarMode

/**
 * Tracks vertical drag direction from successive ACTION_MOVE samples; only the sign of the change
 * matters, so equal positions leave the bar unchanged.
 */
class ScrollDirectionListener : View.OnTouchListener {
    private var previousY: Float = 0f
    private var touchY: Float = 0f

    // Hides the bar while the finger moves up and shows it again while it moves down.
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_MOVE -> {
                touchY = motionEvent.y
                when {
                    previousY - touchY > 0 -> AppBarMode.setVisible(false)
                    previousY - touchY < 0 -> AppBarMode.setVisible(true)
                }
                previousY = motionEvent.y
            }
        }
        // Returning false leaves the event unconsumed, so the scrolling view still handles the
        // touch.
        return false
    }
}
