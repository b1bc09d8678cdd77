/*
 * Wraps the availability lookup in a callable object. Invoking it passes the project id, block and
 * unit through to OrdersRepository unchanged and returns the repository's Resource as is.
 */
package com.calnolor.app.feature.profile.di.usecase

import com.calnolor.app.feature.profile.data.model.response.ApartmentAvailabilityDataModel
import com.calnolor.app.feature.profile.di.repository.OrdersRepository
import com.calnolor.app.library.base.data.Resource

class ApartmentAvailabilityUseCase(
    private val ordersRepository: OrdersRepository,
) {

    /**
     * As an operator, invoke lets callers write useCase(projectId, block, unit).
     */
    suspend operator fun invoke(projectId: String, block: String, unit: String) : Resource<ApartmentAvailabilityDataModel> {
        return ordersRepository.fetchApartmentAvailability(
            projectId = projectId,
            block = block,
            unit = unit,
        )
    }

}
