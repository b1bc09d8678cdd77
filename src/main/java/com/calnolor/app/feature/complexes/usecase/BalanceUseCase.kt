/*
 * Forwards a club order points request, keyed by a room type slug, to the order repository and
 * returns its Resource unchanged.
 */
package com.calnolor.app.feature.complexes.usecase

import com.calnolor.app.feature.complexes.data.model.response.ClubOrderPointsDataModel
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.library.base.data.Resource

class BalanceUseCase(
    private val ordersRepository: OrderRepository
) {
    suspend fun fetchClubOrderPoints(
        roomTypeSlug: String
    ): Resource<ClubOrderPointsDataModel> =
        ordersRepository.getClubOrderPoints(roomTypeSlug)

}
