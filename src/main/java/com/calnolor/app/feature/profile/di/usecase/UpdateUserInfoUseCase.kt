/*
 * Wraps updating user info in a callable object. The request model goes to ProfileRepository, and
 * the Resource holding the returned user is passed back unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.request.UpdateUserInfoRequestModel
import com.calnolor.app.feature.profile.data.model.response.UserDataModel
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource

class UpdateUserInfoUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(model: UpdateUserInfoRequestModel): Resource<UserDataModel> {
        return profileRepository.updateUserInfo(model = model)
    }
}
