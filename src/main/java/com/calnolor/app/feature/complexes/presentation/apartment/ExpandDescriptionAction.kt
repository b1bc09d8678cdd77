/*
 * Expands the apartment description in place: the text view loses its ellipsis and may show up to
 * 100 lines, and the control for showing more is hidden.
 */
package com.calnolor.app.feature.complexes.presentation.apartment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zoodroom.app.feature_complexes.R
import com.calnolor.app.library.base.util.setVisible

internal class ExpandDescriptionAction(private val fragment: ApartmentFragment) : () -> Unit {
    override fun invoke() {
        fragment.view!!.findViewById<AppCompatTextView>(R.id.txt_description).ellipsize = null
        // Text longer than 100 lines is still cut off.
        fragment.view!!.findViewById<AppCompatTextView>(R.id.txt_description).maxLines = 100
        fragment.view!!.findViewById<View>(R.id.txt_more_description).setVisible(false)
    }
}
