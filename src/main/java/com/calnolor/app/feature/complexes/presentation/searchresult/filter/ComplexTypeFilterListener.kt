/*
 * Passes a toggled key and its selected state to the dialog, together with the view model's tags
 * list; if filters or tags is null, nothing happens.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class ComplexTypeFilterListener(private val fragment: FiltersDialog) : (String, Boolean) -> Unit {
    override fun invoke(filter: String, selected: Boolean) {
        getViewModelOf(fragment).filters
                ?.run { tags }
                ?.let { filters ->
                    fragment.updateSelectedKeys(filters, filter, selected)
                }

    }
}
