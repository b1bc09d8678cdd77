/*
 * Scrolls the apartment content back to the top, offset 0.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

internal class ResetScrollAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollContentTo(0)
    }
}
