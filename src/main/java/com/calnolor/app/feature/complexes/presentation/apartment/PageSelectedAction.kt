/*
 * Sets the binding's page number one-based, so pager position 0 shows page 1.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

internal class PageSelectedAction(private val fragment: ApartmentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.binding.setCurrentPage(position + 1)
    }
}
