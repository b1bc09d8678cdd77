/*
 * Base DialogFragment that makes subclasses KodeinAware, with the same closest-Kodein lookup and
 * fragment context as the other base fragments.
 */
package com.calnolor.app.library.base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.kcontext

abstract class KodeinDialogFragment : DialogFragment(), KodeinAware {

    override val kodein by closestKodein()
    /**
     * With no trigger, injected values resolve lazily on first access.
     */
    override val kodeinTrigger: KodeinTrigger? get() = null
    override val kodeinContext = kcontext<Fragment>(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
