package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.CreditsViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is CreditsViewModel.
 */
class CreditsViewModelKey : F<CreditsViewModel>()
