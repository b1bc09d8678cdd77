package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.CatalogueFiltersDataModel
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.library.base.data.ApiResponse
import k.B
import k.I.f_2
import k.I.s
import k.I.t

/**
 * Paths that start with a slash resolve from the host root, while the others are relative to the
 * base URL path.
 */
interface CatalogueService {

    /**
     * The complex is looked up by its slug, not a numeric id.
     */
    @f_2("/complexes/{complexSlug}")
    suspend fun getComplex(
        @s("complexSlug") complexSlug: String,
        @t("city") city: String,
        @t("complex_type") complexType: String
    ): B<ApiResponse<ComplexDataModel>>

    @f_2("batch/room-nights/banners")
    suspend fun getBanners(
        @t("city") city: String,
    ): B<ApiResponse<List<SearchResultBannersDataModel>>>

    @f_2("batch/room-nights/filters")
    suspend fun getFilters(
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
        @t("guests") guests: Int,
        @t("city") city: String,
        @t("type") type: String,
    ): B<ApiResponse<CatalogueFiltersDataModel>>

    @f_2("/rooms/{roomCode}")
    suspend fun getRoom(
        @s("roomCode") roomCode: String,
        @t("city") city: String,
        @t("complex_type") complexType: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
    ): B<ApiResponse<RoomDataModel>>

    /**
     * Each list parameter is sent as one repeated query key per element, so an empty list adds
     * nothing; null prices and sort are left out.
     */
    @f_2("batch/room-nights")
    suspend fun searchRoomNights(
        @t("complex_types") complexType: List<String>,
        @t("city") city: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
        @t("guests") guests: Int,
        @t("min_price") minPrice: Long?,
        @t("max_price") maxPrice: Long?,
        @t("sort_by") sort: String?,
        @t("complexes_slugs") complexesSlugs: List<String>,
        @t("badges") badges: List<String>,
        @t("tags") tags: List<String>,
        @t("beds") beds: List<String>,
        @t("facilities") facilities: List<String>,
        @t("page") page: Int,
    ): B<ApiResponse<List<SearchResultDataModel>>>

    /**
     * Takes the same filters as searchRoomNights in a different order, so named arguments guard
     * against mix-ups.
     */
    @f_2("v1/batch/apartment")
    suspend fun searchApartments(
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
        @t("guests") guests: Int,
        @t("city") city: String,
        @t("min_price") minPrice: Long?,
        @t("max_price") maxPrice: Long?,
        @t("badges") badges: List<String>,
        @t("tags") tags: List<String>,
        @t("beds") beds: List<String>,
        @t("complex_types") complexType: List<String>,
        @t("facilities") facilities: List<String>,
        @t("sort_by") sort: String?,
        @t("page") page: Int,
    ): B<ApiResponse<List<ApartmentCatalogDataModel>>>

    /**
     * Same parameters as searchRoomNights but against the v2 path; keep the two in step when
     * filters change.
     */
    @f_2("v2/batch/room-nights")
    suspend fun searchRoomNightsV2(
        @t("complex_types") complexType: List<String>,
        @t("city") city: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String,
        @t("guests") guests: Int,
        @t("min_price") minPrice: Long?,
        @t("max_price") maxPrice: Long?,
        @t("sort_by") sort: String?,
        @t("complexes_slugs") complexesSlugs: List<String>,
        @t("badges") badges: List<String>,
        @t("tags") tags: List<String>,
        @t("beds") beds: List<String>,
        @t("facilities") facilities: List<String>,
        @t("page") page: Int,
    ): B<ApiResponse<List<SearchResultDataModel>>>

    /**
     * Takes only the room code and dates, with no city or guest count.
     */
    @f_2("/rooms/{roomCode}/similar_rooms")
    suspend fun getSimilarRooms(
        @s("roomCode") roomCode: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String
    ): B<ApiResponse<List<SearchResultDataModel>>>

    @f_2("/rooms/{roomCode}/availability")
    suspend fun getRoomAvailability(
        @s("roomCode") roomCode: String,
        @t("checkin") checkIn: String,
        @t("checkout") checkOut: String
    ): B<ApiResponse<RoomAvailabilityDataModel>>

}
