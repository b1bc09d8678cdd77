/*
 * Captures ProfileViewModel as a generic type key for container binding and lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.profile.ProfileViewModel
import org.kodein.di.TypeReference

class ProfileViewModelTypeKey : TypeReference<ProfileViewModel>()
