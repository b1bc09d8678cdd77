package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import j.b.a.F

/**
 * Lookup key for GiftCreditsViewModel.
 */
class GiftCreditsViewModelTypeKey : F<GiftCreditsViewModel>()
