package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is ReferralViewModel.
 */
class ReferralsViewModelKey : F<ReferralViewModel>()
