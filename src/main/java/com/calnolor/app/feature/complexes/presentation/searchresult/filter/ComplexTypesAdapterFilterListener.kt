/*
 * Passes a toggled key and its selected state to the dialog, together with the view model's
 * complexTypes list; null filters or complexTypes skips the call.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class ComplexTypesAdapterFilterListener(private val fragment: FiltersDialog) : (String, Boolean) -> Unit {
  override fun invoke(filter: String, selected: Boolean) {
    getViewModelOf(fragment).filters
      ?.run { complexTypes }
      ?.let { filters ->
        fragment.updateSelectedKeys(filters, filter, selected)
      }

  }
}
