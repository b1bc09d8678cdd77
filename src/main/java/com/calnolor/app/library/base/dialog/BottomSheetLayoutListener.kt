/*
 * On every global layout pass, finds the material bottom sheet container in the owner's
 * appCompatDialog and forces its behavior to the expanded state; it throws if the dialog or the
 * container is missing.
 */
package com.calnolor.app.library.base.dialog

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetLayoutListener(
    private val owner: KodeinBottomSheetFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val dialog: AppCompatDialog? = owner.appCompatDialog
        val d =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(d!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
