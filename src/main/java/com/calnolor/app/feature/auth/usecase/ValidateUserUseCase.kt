/*
 * Forwards the phone number to AuthRepository.validateUser and returns its Resource unchanged,
 * adding no validation of its own.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.data.model.response.UserValidationDataModel
import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource

class ValidateUserUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(phoneNumber: String): Resource<UserValidationDataModel> {
        return authRepository.validateUser(phoneNumber)
    }
}
