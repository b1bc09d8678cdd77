/*
 * Passes a toggled key and its selected state to the dialog, together with the view model's badges
 * list; null filters or badges skips the call.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class BedsFilterListener(private val fragment: FiltersDialog) : (String, Boolean) -> Unit {
    override fun invoke(filter: String, selected: Boolean) {
        getViewModelOf(fragment).filters
                ?.run { badges }
                ?.let { filters ->
                    fragment.updateSelectedKeys(filters, filter, selected)
                }

    }
}
