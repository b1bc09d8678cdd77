/*
 * Zero-argument callback that hands the reset step to the dialog's view model.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class ResetFiltersAction(private val fragment: FiltersDialog) : () -> Unit {
  override fun invoke() {
    getViewModelOf(fragment).resetFilters()
  }
}
