/*
 * Toggles the bottom bar through setVisible. When animating, beginDelayedTransition must run on
 * the container before the change, so that the next layout pass animates both the bar and the
 * views constrained to it.
 */
package com.calnolor.app.library.base

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.calnolor.app.library.base.util.setVisible
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shows or hides the bottom navigation; animated, the container eases its other views into place.
 */
fun setBottomNavVisibility(
    bottomNav: BottomNavigationView,
    visible: Boolean,
    animate: Boolean,
    container: ConstraintLayout
) {
    if (animate) TransitionManager.beginDelayedTransition(container)
    bottomNav.setVisible(visible)
}
