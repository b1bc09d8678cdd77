/*
 * Has the same effect as ReloadSearchAction: invoking it resets the fragment's view model through
 * viewModelOf.
 */
package com.calnolor.app.feature.complexes.presentation.searchresult

internal class RetryLoadAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        SearchResultFragment.viewModelOf(fragment).reset()
    }

}
