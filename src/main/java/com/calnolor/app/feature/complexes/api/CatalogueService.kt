/*
 * Declares the Retrofit endpoints for catalogue browsing: a complex or room by identifier, banners
 * and filters for a city, paged room-night and apartment searches, and a room's similar rooms and
 * availability. Every call suspends and returns the raw Response, so a non-2xx status comes back
 * as data while transport failures throw. Dates are plain strings, and nothing here checks their
 * format or that checkout follows checkin.
 */
package com.calnolor.app.feature.complexes.api

import com.calnolor.app.feature.complexes.data.model.response.ApartmentCatalogDataModel
import com.calnolor.app.feature.complexes.data.model.response.CatalogueFiltersDataModel
import com.calnolor.app.feature.complexes.data.model.response.ComplexDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomAvailabilityDataModel
import com.calnolor.app.feature.complexes.data.model.response.RoomDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultBannersDataModel
import com.calnolor.app.feature.complexes.data.model.response.SearchResultDataModel
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface CatalogueService {

    /**
     * The leading slash resolves this path against the host root and drops any path segment of the
     * configured base URL. The same holds for the three room endpoints below.
     */
    @GET("/complexes/{complexSlug}")
    suspend fun getComplex(
        @Path("complexSlug") complexSlug: String,
        @Query("city") city: String,
        @Query("complex_type") complexType: String
    ): Response<ApiResponse<ComplexDataModel>>

    /**
     * Only the city is sent, so the banners cannot vary with dates or guests.
     */
    @GET("batch/room-nights/banners")
    suspend fun getBanners(
        @Query("city") city: String,
    ): Response<ApiResponse<List<SearchResultBannersDataModel>>>

    /**
     * This call takes the same dates, guests and city as the searches, plus a type string that is
     * sent unchanged.
     */
    @GET("batch/room-nights/filters")
    suspend fun getFilters(
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
        @Query("guests") guests: Int,
        @Query("city") city: String,
        @Query("type") type: String,
    ): Response<ApiResponse<CatalogueFiltersDataModel>>

    @GET("/rooms/{roomCode}")
    suspend fun getRoom(
        @Path("roomCode") roomCode: String,
        @Query("city") city: String,
        @Query("complex_type") complexType: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
    ): Response<ApiResponse<RoomDataModel>>

    /**
     * Each list becomes a repeated query key with one entry per element, and an empty list adds
     * nothing. For example, two complex types send complex_types twice. A null minPrice, maxPrice
     * or sort is left out of the URL.
     */
    @GET("batch/room-nights")
    suspend fun searchRoomNights(
        @Query("complex_types") complexType: List<String>,
        @Query("city") city: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
        @Query("guests") guests: Int,
        @Query("min_price") minPrice: Long?,
        @Query("max_price") maxPrice: Long?,
        @Query("sort_by") sort: String?,
        @Query("complexes_slugs") complexesSlugs: List<String>,
        @Query("badges") badges: List<String>,
        @Query("tags") tags: List<String>,
        @Query("beds") beds: List<String>,
        @Query("facilities") facilities: List<String>,
        @Query("page") page: Int,
    ): Response<ApiResponse<List<SearchResultDataModel>>>

    /**
     * Several adjacent parameters share the type List<String>, so swapping badges, tags or beds at
     * a call site still compiles. Positional callers must follow this order, which differs from
     * searchRoomNights and has no slug filter.
     */
    @GET("v1/batch/apartment")
    suspend fun searchApartments(
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
        @Query("guests") guests: Int,
        @Query("city") city: String,
        @Query("min_price") minPrice: Long?,
        @Query("max_price") maxPrice: Long?,
        @Query("badges") badges: List<String>,
        @Query("tags") tags: List<String>,
        @Query("beds") beds: List<String>,
        @Query("complex_types") complexType: List<String>,
        @Query("facilities") facilities: List<String>,
        @Query("sort_by") sort: String?,
        @Query("page") page: Int,
    ): Response<ApiResponse<List<ApartmentCatalogDataModel>>>

    /**
     * This call has exactly the parameters and result type of searchRoomNights and differs only in
     * the v2 path.
     */
    @GET("v2/batch/room-nights")
    suspend fun searchRoomNightsV2(
        @Query("complex_types") complexType: List<String>,
        @Query("city") city: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
        @Query("guests") guests: Int,
        @Query("min_price") minPrice: Long?,
        @Query("max_price") maxPrice: Long?,
        @Query("sort_by") sort: String?,
        @Query("complexes_slugs") complexesSlugs: List<String>,
        @Query("badges") badges: List<String>,
        @Query("tags") tags: List<String>,
        @Query("beds") beds: List<String>,
        @Query("facilities") facilities: List<String>,
        @Query("page") page: Int,
    ): Response<ApiResponse<List<SearchResultDataModel>>>

    /**
     * There is no city or guest count, so the result depends only on the room code and the dates.
     */
    @GET("/rooms/{roomCode}/similar_rooms")
    suspend fun getSimilarRooms(
        @Path("roomCode") roomCode: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String
    ): Response<ApiResponse<List<SearchResultDataModel>>>

    @GET("/rooms/{roomCode}/availability")
    suspend fun getRoomAvailability(
        @Path("roomCode") roomCode: String,
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String
    ): Response<ApiResponse<RoomAvailabilityDataModel>>

}
