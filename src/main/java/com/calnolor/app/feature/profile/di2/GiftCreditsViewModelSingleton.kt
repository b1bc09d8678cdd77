/*
 * Gets GiftCreditsViewModel through ViewModelProviders, scoped to the Fragment that is the
 * binding's context, so repeated calls for one Fragment return its stored instance.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object GiftCreditsViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> GiftCreditsViewModel {
    /**
     * Throws ClassCastException if the context is not a Fragment.
     */
    override fun invoke(component: NoArgSimpleBindingKodein<*>) =
        ViewModelProviders.of(component.context as Fragment, CreditsDetailViewModelFactory(component)).get(GiftCreditsViewModel::class.java)
}
