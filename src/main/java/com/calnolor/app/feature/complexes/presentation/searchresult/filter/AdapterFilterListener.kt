/*
 * Passes a toggled key and its selected state to the dialog, together with the view model's beds
 * list; null filters or beds skips the call.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class AdapterFilterListener(private val fragment: FiltersDialog) : (String, Boolean) -> Unit {
  override fun invoke(filter: String, selected: Boolean) {
    getViewModelOf(fragment).filters
      ?.run { beds }
      ?.let { filters ->
        fragment.updateSelectedKeys(filters, filter, selected)
      }

  }
}
