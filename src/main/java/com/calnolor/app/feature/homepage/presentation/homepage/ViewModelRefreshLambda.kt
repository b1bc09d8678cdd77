/*
 * A callback that only calls selectGirlsDorm on the fragment's view model and touches no views.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

internal class ViewModelRefreshLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.getFragmentViewModel()
        vm.selectGirlsDorm()
    }
}
