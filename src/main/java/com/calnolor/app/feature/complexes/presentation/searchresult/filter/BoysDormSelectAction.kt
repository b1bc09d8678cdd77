/*
 * Replaces the filters' complex types with a new one-item list of the boys dorm type; with null
 * filters nothing is assigned.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.filter

import com.calnolor.app.library.base.enums.PropertyType

internal class BoysDormSelectAction(private val fragment: FiltersDialog) : () -> Unit {
    override fun invoke() {
        getViewModelOf(fragment)
                .filters
                ?.complexTypes = mutableListOf(PropertyType.BOYS_DORM.type)
    }
}
