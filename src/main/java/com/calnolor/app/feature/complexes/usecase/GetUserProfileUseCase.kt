/*
 * Delegates profile loading to UserRepository.getUser, suspending with it and returning its result
 * unchanged.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.repository.UserRepository

class GetUserProfileUseCase(
    private val profileRepository: UserRepository
) {
    suspend fun getProfile() = profileRepository.getUser()
}
