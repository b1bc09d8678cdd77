/*
 * Kodein type token whose captured generic type is ReferralViewModel, for lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import org.kodein.di.TypeReference

class ReferralsViewModelKey : TypeReference<ReferralViewModel>()
