/*
 * Kodein type token whose captured generic type is ProfileViewModel, for binding lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel
import org.kodein.di.TypeReference

class ProfileViewModelKey : TypeReference<ProfileViewModel>()
