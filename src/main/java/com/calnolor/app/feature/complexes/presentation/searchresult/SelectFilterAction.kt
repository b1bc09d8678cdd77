/*
 * When invoked, passes the bound FilterChip's filter() value to removeFilterChip on the fragment's
 * view model.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

import com.calnolor.app.feature.complexes.presentation.searchresult.list.dialogoption.FilterChip

internal class SelectFilterAction(
    private val fragment: SearchResultFragment,
    private val option: FilterChip,
) : () -> Unit {
    override fun invoke() {
        SearchResultFragment.viewModelOf(fragment).removeFilterChip(option.filter())
    }

}
