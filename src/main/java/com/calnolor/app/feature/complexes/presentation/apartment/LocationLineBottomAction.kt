/*
 * Scrolls the apartment content to the location line's bottom edge; throws if the fragment has no
 * view.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import android.view.View
import com.zoodroom.app.feature_complexes.R

internal class LocationLineBottomAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollContentTo(fragment.view!!.findViewById<View>(R.id.line_location).bottom)
    }
}
