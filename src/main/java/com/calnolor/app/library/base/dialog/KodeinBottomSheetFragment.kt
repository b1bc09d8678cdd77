/*
 * Base bottom sheet that gives subclasses Kodein injection. It takes the container from the
 * closest enclosing Kodein and uses the fragment as the binding context.
 */
package com.calnolor.app.library.base.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.kcontext

abstract class KodeinBottomSheetFragment : BottomSheetDialogFragment(), KodeinAware {

    override val kodein by closestKodein()
    override val kodeinTrigger: KodeinTrigger? get() = null
    override val kodeinContext = kcontext<Fragment>(this)

    /**
     * Null until the dialog has been created, or when the dialog is not an AppCompatDialog.
     */
    val appCompatDialog: AppCompatDialog? get() = dialog as? AppCompatDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
