/*
 * Relays each ToolbarConfig, a style and an optional title, from a screen to the one listener the
 * drawing activity sets. A later setListener replaces the earlier one, and a setConfig made before
 * any listener is set is lost.
 */
package com.calnolor.app.presentation.appbar

/**
 * Hands the app bar's style and title from the screens to the activity that draws it.
 */
object ToolbarManager {

    enum class ToolbarStyle { NO_APP_BAR, TITLE_ONLY, TITLE_WITH_CLOSE, TITLE_WITH_BACK }

    data class ToolbarConfig(val style: ToolbarStyle, val title: String? = null)

    /**
     * The singleton keeps the lambda, and whatever it captures, until another listener replaces
     * it.
     */
    private var listener: ((ToolbarConfig) -> Unit)? = null

    fun setListener(listener: (ToolbarConfig) -> Unit) {
        this.listener = listener
    }

    fun setConfig(config: ToolbarConfig) {
        listener?.invoke(config)
    }
}
