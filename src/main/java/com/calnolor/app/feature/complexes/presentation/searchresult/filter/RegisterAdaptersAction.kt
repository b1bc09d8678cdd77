/*
 * Hooks each adapter to its listener: beds adapter edits the beds list, complex types adapter
 * edits complexTypes.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

internal class RegisterAdaptersAction(private val fragment: FiltersDialog) : () -> Unit {
  override fun invoke() {
    getBedsAdapterOf(fragment).setListener(AdapterFilterListener(fragment))
    getComplexTypesAdapterOf(fragment).setListener(ComplexTypesAdapterFilterListener(fragment))
  }
}
