/*
 * Captures ProfileDataUseCase as a key, and ReservationViewModelFactory resolves it by this key.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.ProfileDataUseCase
import org.kodein.di.TypeReference

class ProfileDataUseCaseTypeKey : TypeReference<ProfileDataUseCase>()
