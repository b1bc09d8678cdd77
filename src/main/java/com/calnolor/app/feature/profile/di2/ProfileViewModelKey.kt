package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is ProfileViewModel.
 */
class ProfileViewModelKey : F<ProfileViewModel>()
