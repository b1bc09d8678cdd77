/*
 * Forwards the phone number and new password to AuthRepository.resetPassword and returns its
 * untyped Resource unchanged.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource

class ResetPasswordUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(phoneNumber: String, password: String): Resource<Any> {
        return authRepository.resetPassword(phoneNumber, password)
    }
}
