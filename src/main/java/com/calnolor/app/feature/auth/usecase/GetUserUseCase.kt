/*
 * Returns the Resource from AuthRepository.getCurrentUser unchanged. It takes no input and caches
 * nothing, so each call reaches the repository.
 */
package com.calnolor.app.feature.auth.usecase

import com.calnolor.app.feature.auth.data.model.response.UserDataModel
import com.calnolor.app.feature.auth.repository.AuthRepository
import com.calnolor.app.library.base.data.Resource

class GetUserUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(): Resource<UserDataModel> {
        return authRepository.getCurrentUser()
    }
}
