/*
 * Makes the same authenticateUser repository call as AuthenticateUserUseCase, passing the phone
 * number, password and OTT code unchanged and returning the repository's Resource as is.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.data.model.response.AuthenticateUserDataModel
import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource

class SignInUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(
        phoneNumber: String,
        password: String,
        ott: String
    ): Resource<AuthenticateUserDataModel> {
        return authRepository.authenticateUser(phoneNumber, password, ott)
    }
}
