/*
 * Gets ReferralViewModel through ViewModelProviders and ReferralsViewModelFactory, scoped to the
 * Fragment context, so repeated calls for one Fragment reuse its instance.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ReferralsViewModelSingleton : (NoArgSimpleBindingKodein<*>) -> ReferralViewModel {
    /**
     * Throws ClassCastException if the binding's context is not a Fragment.
     */
    override fun invoke(component: NoArgSimpleBindingKodein<*>) =
        ViewModelProviders.of(component.context as Fragment, ReferralsViewModelFactory(component)).get(
            ReferralViewModel::class.java)
}
