/*
 * Forwards the phone number to AuthRepository.requestVerificationCode and returns its Resource
 * unchanged, without checking whether the number is empty or well formed.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.response.VerificationCodeDataModel

class RequestVerificationCodeUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(phoneNumber: String): Resource<VerificationCodeDataModel> {
        return authRepository.requestVerificationCode(phoneNumber)
    }
}
