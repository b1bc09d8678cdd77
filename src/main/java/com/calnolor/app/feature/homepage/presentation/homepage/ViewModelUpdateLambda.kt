/*
 * Hides the guests-count panel, then calls restoreFormFromState on the fragment's view model.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.view.View
import com.zoodroom.app.feature_homepage.R
import com.calnolor.app.library.base.util.setVisible

internal class ViewModelUpdateLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        // The fragment's view must exist when this runs; view!! throws NullPointerException
        // otherwise.
        val vis = fragment.view!!.findViewById<View>(R.id.lay_guests_count)
        vis.setVisible(false)
        val vm = fragment.getFragmentViewModel()
        vm.restoreFormFromState()
    }
}
