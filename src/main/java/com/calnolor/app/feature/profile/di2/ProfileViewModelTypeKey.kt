package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel
import j.b.a.F

/**
 * Lookup key for ProfileViewModel.
 */
class ProfileViewModelTypeKey : F<ProfileViewModel>()
