/*
 * Pairs a filter key with its label; filter() returns the key unchanged.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption

/**
 * One applied filter shown under the results; key is what SearchRequest.applyFilter removes.
 */
data class FilterChip(val key: String, val label: String) {
    fun filter() = key
}
