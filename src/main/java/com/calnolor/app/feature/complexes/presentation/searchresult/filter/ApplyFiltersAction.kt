/*
 * Zero-argument callback that hands the apply step to the dialog's view model.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class ApplyFiltersAction(private val fragment: FiltersDialog) : () -> Unit {
  override fun invoke() {
    getViewModelOf(fragment).applyFilters()
  }
}
