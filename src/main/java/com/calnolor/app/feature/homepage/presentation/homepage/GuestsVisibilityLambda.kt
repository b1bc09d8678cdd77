/*
 * Toggles the guests-count panel: if it is visible it is hidden, and in any other state it is
 * shown.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.view.View
import com.zoodroom.app.feature_homepage.R
import com.calnolor.app.library.base.util.setVisible

internal class GuestsVisibilityLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        val vis = fragment.view!!.findViewById<View>(R.id.lay_guests_count)
        // INVISIBLE and GONE both count as not visible, so either state makes the panel visible.
        vis.setVisible(vis.visibility != View.VISIBLE)
    }
}
