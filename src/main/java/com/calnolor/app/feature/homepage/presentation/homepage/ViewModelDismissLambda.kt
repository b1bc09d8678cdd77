/*
 * A callback that only calls clearSelection on the fragment's view model and touches no views.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

internal class ViewModelDismissLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.getFragmentViewModel()
        vm.clearSelection()
    }
}
