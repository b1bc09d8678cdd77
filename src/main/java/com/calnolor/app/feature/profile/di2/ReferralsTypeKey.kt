/*
 * Captures ReferralViewModel as a generic type key for container binding and lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.referrals.ReferralViewModel
import org.kodein.di.TypeReference

class ReferralsTypeKey : TypeReference<ReferralViewModel>()
