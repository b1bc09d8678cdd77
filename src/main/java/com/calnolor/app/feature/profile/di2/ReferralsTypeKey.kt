package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import j.b.a.F

/**
 * Lookup key for ReferralViewModel.
 */
class ReferralsTypeKey : F<ReferralViewModel>()
