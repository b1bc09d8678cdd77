/*
 * Implements ComplexesRepository by forwarding each request to CatalogueService inside
 * safeApiCall, which converts the Retrofit response, or any exception thrown while building or
 * running the call, into a Resource. Methods that take a SearchRequest or
 * CatalogueFiltersDataModel unpack its fields into query arguments, formatting dates with
 * toGrgString and asserting required values with !!. The only state is the injected service, so
 * calls are independent and need no particular order.
 */
package com.calnolor.app.feature.complexes.datasource

import com.calnolor.app.cart.model.SearchRequest
import com.calnolor.app.feature.complexes.data.model.response.CatalogueFiltersDataModel
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.api.CatalogueService
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber
import com.calnolor.app.library.base.data.ApiResponse
import retrofit2.Response

class RetrofitComplexesRepository(
    private val complexesRetrofitService: CatalogueService,
) : ComplexesRepository {

    /**
     * Each override returns whatever Resource type safeApiCall infers from the service method's
     * Response<ApiResponse<T>>.
     */
    override suspend fun getComplex(
        slug: String,
        checkIn: String,
        checkOut: String
    ) = safeApiCall {
        complexesRetrofitService.getComplex(slug, checkIn, checkOut)
    }

    override suspend fun getRoom(
        complexSlug: String,
        roomSlug: String,
        checkIn: String,
        checkOut: String,
        destinationSlug: String,
    ) = safeApiCall {
        complexesRetrofitService.getRoom(complexSlug, roomSlug, checkIn, checkOut, destinationSlug)
    }

    override suspend fun getSearchBanners(destinationSlug: String) = safeApiCall {
        complexesRetrofitService.getBanners(destinationSlug)
    }

    override suspend fun getCatalogueFilters(
        localFilters: CatalogueFiltersDataModel,
        complexSlug: String
    ) = safeApiCall {
        // The arguments are evaluated inside the inlined lambda, so a null dateRange or
        // destinationSlug, or an empty dateRange, throws within safeApiCall's try and yields
        // Resource.unknownError() instead of crashing.
        complexesRetrofitService.getFilters(
            checkIn = localFilters.dateRange!!.first().toGrgString(),
            checkOut = localFilters.dateRange!!.last().toGrgString(),
            guests = localFilters.guests,
            city = localFilters.destinationSlug!!,
            type = complexSlug
        )
    }

    override suspend fun getSearchResults(searchRequest: SearchRequest, page: Int) =
        safeApiCall {
            // Fields are renamed on the way out: complexFilters becomes complexType and offers
            // becomes tags.
            complexesRetrofitService.searchRoomNights(
                complexType = searchRequest.complexFilters,
                city = searchRequest.destinationSlug!!,
                checkIn = searchRequest.checkIn!!.toGrgString(),
                checkOut = searchRequest.checkOut!!.toGrgString(),
                guests = searchRequest.guests,
                minPrice = searchRequest.minPrice,
                maxPrice = searchRequest.maxPrice,
                sort = searchRequest.sort.value,
                complexesSlugs = searchRequest.complexesSlugs,
                badges = searchRequest.badges,
                tags = searchRequest.offers,
                beds = searchRequest.beds,
                facilities = searchRequest.facilities,
                page = page
            )
        }

    /**
     * The slug, checkIn and checkOut strings are passed through unconverted, unlike the
     * SearchRequest-based methods.
     */
    override suspend fun searchRooms(slug: String, checkIn: String, checkOut: String)  = safeApiCall {
        // Arguments are passed by position, so this order must match the parameter order of
        // CatalogueService.getSimilarRooms.
        complexesRetrofitService.getSimilarRooms(checkOut, slug, checkIn)
    }

    override suspend fun getApartmentCatalog(searchRequest: SearchRequest, page: Int) =
        safeApiCall {
            // Maps the same SearchRequest fields as getSearchResults except complexesSlugs, which
            // is not sent.
            complexesRetrofitService.searchApartments(
                checkIn = searchRequest.checkIn!!.toGrgString(),
                checkOut = searchRequest.checkOut!!.toGrgString(),
                guests = searchRequest.guests,
                city = searchRequest.destinationSlug!!,
                minPrice = searchRequest.minPrice,
                maxPrice = searchRequest.maxPrice,
                badges = searchRequest.badges,
                tags = searchRequest.offers,
                beds = searchRequest.beds,
                complexType = searchRequest.complexFilters,
                facilities = searchRequest.facilities,
                sort = searchRequest.sort.value,
                page = page,
            )
        }

    override suspend fun getSimilarRooms(searchRequest: SearchRequest, page: Int) =
        safeApiCall {
            // Sends the same fields as getSearchResults, but to searchRoomNightsV2.
            complexesRetrofitService.searchRoomNightsV2(
                complexType = searchRequest.complexFilters,
                city = searchRequest.destinationSlug!!,
                checkIn = searchRequest.checkIn!!.toGrgString(),
                checkOut = searchRequest.checkOut!!.toGrgString(),
                guests = searchRequest.guests,
                minPrice = searchRequest.minPrice,
                maxPrice = searchRequest.maxPrice,
                sort = searchRequest.sort.value,
                complexesSlugs = searchRequest.complexesSlugs,
                badges = searchRequest.badges,
                tags = searchRequest.offers,
                beds = searchRequest.beds,
                facilities = searchRequest.facilities,
                page = page
            )
        }

    override suspend fun getRoomAvailability(searchRequest: SearchRequest, roomSlug: String) =
        safeApiCall {
            // Only the dates and room code are sent; other SearchRequest fields are ignored, and a
            // null checkIn or checkOut becomes an unknown error.
            complexesRetrofitService.getRoomAvailability(
                checkIn = searchRequest.checkIn!!.toGrgString(),
                checkOut = searchRequest.checkOut!!.toGrgString(),
                roomCode = roomSlug,
            )
        }
}

/** Runs [apiCall] and wraps its response, or any exception it throws, into a [Resource]. */
internal inline fun <T> safeApiCall(apiCall: () -> Response<ApiResponse<T>>): Resource<T> =
    try {
        // Because safeApiCall is inline, apiCall's body runs here inside the try, so exceptions
        // from argument evaluation are caught too.
        Resource.fromResponse(apiCall())
    } catch (e: Exception) {
        // Every caught exception is logged at debug level under the SAFE_API_CALL tag before it is
        // mapped.
        Timber.tag("SAFE_API_CALL").d(e.toString())
        // A timeout maps to ResultStatus.SOCKET_TIMEOUT so callers can tell it apart; any other
        // exception becomes a generic unknown error.
        if (e is SocketTimeoutException) Resource.error(ResultStatus.SOCKET_TIMEOUT) else Resource.unknownError()
    }
