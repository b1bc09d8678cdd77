/*
 * Forwards the phone number and password to AuthRepository.setPassword and returns its untyped
 * Resource unchanged.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource

class SetPasswordUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(phoneNumber: String, password: String): Resource<Any> {
        return authRepository.setPassword(phoneNumber, password)
    }
}
