package com.calnolor.app.feature.complexes.presentation.apartment

import android.view.View
import com.zoodroom.app.feature_complexes.R

/**
 * Scrolls the apartment content to the amenities line's bottom edge; throws if the fragment has no
 * view.
 */
internal class AmenitiesLineBottomAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollContentTo(fragment.view!!.findViewById<View>(R.id.line_amenities).bottom)
    }
}
