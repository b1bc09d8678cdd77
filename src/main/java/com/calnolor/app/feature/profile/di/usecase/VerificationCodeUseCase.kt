/*
 * Wraps sending a verification code in a callable object. The phone number goes to
 * ProfileRepository, and its Resource result is returned unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel

class VerificationCodeUseCase(
    private val profileRepository: ProfileRepository,
) {

    suspend operator fun invoke(phone: String): Resource<VerificationCodeDataModel> {
        return profileRepository.sendVerificationCode(phone)
    }

}
