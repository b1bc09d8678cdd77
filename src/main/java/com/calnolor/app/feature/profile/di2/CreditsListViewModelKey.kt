package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is GiftCreditsViewModel.
 */
class CreditsListViewModelKey : F<GiftCreditsViewModel>()
