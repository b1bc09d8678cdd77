/*
 * Forwards every click to its ActionDebouncer, which decides whether the action runs.
 */
package com.calnolor.app.library.base.util

import android.view.View

internal class ClickListener(private val actionDebouncer: ActionDebouncer) : View.OnClickListener {

    override fun onClick(v: View?) {
        actionDebouncer.performIfAllowed()
    }
}
