/*
 * Wraps reading the user in a callable object that takes no arguments. It returns
 * ProfileRepository's Resource unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource

class UserInfoUseCase(
    private val profileRepository: ProfileRepository,
) {

    suspend operator fun invoke(): Resource<UserDataModel> {
        return profileRepository.getUser()
    }

}
