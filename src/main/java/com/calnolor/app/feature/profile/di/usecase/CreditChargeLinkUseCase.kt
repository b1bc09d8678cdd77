/*
 * Wraps credit charge link creation in a callable object that hands the request model straight to
 * ProfileRepository. It returns that call's Resource without changing it.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.request.CreditChargeLinkRequestModel
import com.calnolor.app.feature.profile.data.model.response.CreditChargeLinkDataModel
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource

class CreditChargeLinkUseCase(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(model: CreditChargeLinkRequestModel): Resource<CreditChargeLinkDataModel> {
        return profileRepository.createCreditChargeLink(model)
    }
}
