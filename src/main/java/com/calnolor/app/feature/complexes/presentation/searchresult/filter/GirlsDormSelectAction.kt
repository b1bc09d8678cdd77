/*
 * Replaces the filters' complex types with a new one-item list of the girls dorm type; null
 * filters means no assignment.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import com.calnolor.app.library.base.enums.PropertyType

internal class GirlsDormSelectAction(private val fragment: FiltersDialog) : () -> Unit {
  override fun invoke() {
    getViewModelOf(fragment)
      .filters
      ?.complexTypes = mutableListOf(PropertyType.GIRLS_DORM.type)
  }
}
