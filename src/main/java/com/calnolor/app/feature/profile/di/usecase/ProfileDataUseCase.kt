/*
 * Holds a ProfileRepository but has no methods that use it.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.di.repository.ProfileRepository

class ProfileDataUseCase(
    private val profileRepository: ProfileRepository
)
