/*
 * Wraps fetching transaction history in a callable object. The page number goes to
 * ProfileRepository, and its Resource list result is returned unchanged.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.TransactionDataModel
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import com.calnolor.app.library.base.data.Resource

class TransactionHistoryUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(page: Int): Resource<List<TransactionDataModel>> {
        return profileRepository.getTransactions(page = page)
    }
}
