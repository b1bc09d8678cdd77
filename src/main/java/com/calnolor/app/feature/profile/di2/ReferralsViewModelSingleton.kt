package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import j.b.a.O.l_2

/**
 * Reuses the ReferralViewModel already stored for the fragment. The factory is consulted only when
 * none exists yet.
 */
object ReferralsViewModelSingleton : (l_2) -> ReferralViewModel {
    override fun invoke(component: l_2) =
        ViewModelProviders.of(component.context as Fragment, ReferralsViewModelFactory(component)).get(
            ReferralViewModel::class.java)
}
