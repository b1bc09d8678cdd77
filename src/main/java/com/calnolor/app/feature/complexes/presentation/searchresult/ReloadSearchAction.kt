/*
 * When invoked, calls reset on the view model that viewModelOf gives for the fragment.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

internal class ReloadSearchAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        SearchResultFragment.viewModelOf(fragment).reset()
    }
}
