/*
 * Passes show-or-hide requests for the bottom navigation from any screen to the single listener
 * set last, and drops them while no listener is set.
 */
package com.calnolor.app.presentation.appbar

/**
 * Lets a screen show or hide the bottom navigation, as when it scrolls.
 */
object AppBarMode {

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun setVisible(visible: Boolean) {
        listener?.invoke(visible)
    }
}
