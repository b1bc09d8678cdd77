/*
 * Passes a toggled key and its selected state to the dialog, together with the view model's
 * facilities list; if filters or facilities is null, nothing happens.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class FacilitiesFilterListener(private val fragment: FiltersDialog) : (String, Boolean) -> Unit {
    override fun invoke(filter: String, selected: Boolean) {
        getViewModelOf(fragment).filters
                ?.run { facilities }
                ?.let { filters ->
                    fragment.updateSelectedKeys(filters, filter, selected)
                }
    }
}
