/*
 * Forwards both arguments unchanged to the repository's destination lookup and returns its
 * Resource without checking or mapping it.
 */
package com.calnolor.app.feature.homepage.usecase

import com.calnolor.app.feature.homepage.repository.HomepageRepository

class GetDestinationsUseCase(private val homepageRepository: HomepageRepository) {
    suspend fun getDestinations(cityName: String, searchQuery: Boolean) =
        homepageRepository.getDestinations(cityName, searchQuery)
}
