/*
 * Hides the guests-count panel, then asks the view model for an info dialog built with the
 * fragment's context and shows it on the parent fragment manager.
 */
package com.calnolor.app.feature.homepage.presentation.homepage

import android.view.View
import com.zoodroom.app.feature_homepage.R
import com.calnolor.app.library.base.util.setVisible

internal class SnappClubDialogLambda(private val fragment: HomepageFragment) : Function0<Unit> {
    override fun invoke() {
        val vis = fragment.view!!.findViewById<View>(R.id.lay_guests_count)
        vis.setVisible(false)
        // requireContext throws IllegalStateException when the fragment is not attached.
        val context = fragment.requireContext()
        val dialog = fragment.getFragmentViewModel().buildInfoDialog(context)
        // buildInfoDialog can return null, and in that case nothing is shown.
        dialog?.show(fragment.parentFragmentManager, "SnappClubDialog")
    }
}
