/*
 * Hides the guests-count panel, then shows the date picker dialog built by the view model on the
 * parent fragment manager under the tag "MultiDatePickerDialog".
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.view.View
import com.zoodroom.app.feature_homepage.R
import com.calnolor.app.library.base.util.setVisible

internal class DatePickerDialogLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        // The fragment's view must exist when this runs; view!! throws NullPointerException
        // otherwise.
        val vis = fragment.view!!.findViewById<View>(R.id.lay_guests_count)
        vis.setVisible(false)
        val vm = fragment.getFragmentViewModel()
        vm.openDatePicker().show(fragment.parentFragmentManager, "MultiDatePickerDialog")
    }
}
