/*
 * Declares the suspending calls that fetch complexes, rooms, banners, filters, search results and
 * availability, each wrapping its payload in a Resource so callers read status and data together.
 * Paged calls take a SearchRequest plus a page number. ComplexPageUseCase runs getApartmentCatalog
 * and getSearchBanners concurrently to build one catalogue page, and reads each result's status
 * before touching its data.
 */
package com.calnolor.app.feature.complexes.repository

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.CatalogueFiltersDataModel
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.library.base.data.Resource

interface ComplexesRepository {
    suspend fun getComplex(
        slug: String,
        destinationSlug: String,
        destinationLocale: String
    ): Resource<ComplexDataModel>

    suspend fun getRoom(
        slug: String,
        destinationSlug: String,
        complexSlug: String,
        destinationLocale: String,
        query: String
    ): Resource<RoomDataModel>

    suspend fun getSearchBanners(
        destinationSlug: String
    ): Resource<List<SearchResultBannersDataModel>>

    /**
     * Takes the current filter model and returns a model of the same type, both scoped to one
     * destination slug.
     */
    suspend fun getCatalogueFilters(
        filters: CatalogueFiltersDataModel,
        destinationSlug: String
    ): Resource<CatalogueFiltersDataModel>

    /**
     * Shares the SearchRequest-plus-page shape with getApartmentCatalog and getSimilarRooms.
     */
    suspend fun getSearchResults(
        searchRequest: SearchRequest,
        page: Int
    ): Resource<List<SearchResultDataModel>>

    suspend fun searchRooms(
        slug: String,
        destinationSlug: String,
        locale: String
    ): Resource<List<SearchResultDataModel>>

    suspend fun getApartmentCatalog(
        searchRequest: SearchRequest,
        page: Int
    ): Resource<List<ApartmentCatalogDataModel>>

    suspend fun getSimilarRooms(
        searchRequest: SearchRequest,
        page: Int
    ): Resource<List<SearchResultDataModel>>

    /**
     * apartmentId is a String here, while ApartmentRepository.getApartment takes an Int id.
     */
    suspend fun getRoomAvailability(
        searchRequest: SearchRequest,
        apartmentId: String
    ): Resource<RoomAvailabilityDataModel>
}
