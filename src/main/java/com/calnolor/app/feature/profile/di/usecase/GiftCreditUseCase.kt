/*
 * Wraps fetching gift credits in a callable object. The page number goes straight to
 * ProfileRepository, and its Resource result is returned unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.GiftCreditModel
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource

class GiftCreditUseCase(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(page: Int): Resource<List<GiftCreditModel>> {
        return profileRepository.getGiftCredits(page = page)
    }
}
