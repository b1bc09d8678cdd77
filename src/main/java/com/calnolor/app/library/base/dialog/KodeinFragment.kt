/*
 * Base plain Fragment that gives subclasses Kodein injection, resolved from the closest Kodein in
 * the hierarchy.
 */
package com.calnolor.app.library.base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.kcontext

abstract class KodeinFragment : Fragment(), KodeinAware {

    override val kodein by closestKodein()
    override val kodeinTrigger: KodeinTrigger? get() = null
    /**
     * Makes this fragment the context for bindings that are scoped or contexted on Fragment.
     */
    override val kodeinContext = kcontext<Fragment>(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
