/*
 * Passes the phone number, password and OTT code straight to AuthRepository.authenticateUser and
 * returns its Resource unchanged. It does no checks, so empty strings reach the repository as
 * given.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.data.model.response.AuthenticateUserDataModel
import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource

class AuthenticateUserUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(
        phoneNumber: String,
        password: String,
        ott: String
    ): Resource<AuthenticateUserDataModel> {
        return authRepository.authenticateUser(phoneNumber, password, ott)
    }
}
