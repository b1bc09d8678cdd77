/*
 * Forwards the city request to the homepage repository and returns its Resource unchanged.
 */
package com.calnolor.app.feature.homepage.usecase

import com.calnolor.app.feature.homepage.repository.HomepageRepository

class GetCitiesUseCase(private val homepageRepository: HomepageRepository) {
    suspend fun getCities() =
        homepageRepository.getCities()
}
