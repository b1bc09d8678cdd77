/*
 * Kodein provider function that returns the RoomCheckoutViewModel held by the scope's fragment.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.complexes.checkout.RoomCheckoutViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RoomCheckoutViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> RoomCheckoutViewModel {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): RoomCheckoutViewModel {
        // ComplexViewModelFactory receives the scope and is used only when the fragment has no
        // RoomCheckoutViewModel yet. A context that is not a Fragment throws on the cast.
        return ViewModelProviders
            .of(scope.context as Fragment, ComplexViewModelFactory(scope))
            .get(RoomCheckoutViewModel::class.java)
    }
}
