/*
 * Turns each HomepageRetrofitService call into a Resource that callers inspect instead of catching
 * exceptions. All five methods share one pattern: the response goes to Resource.fromResponse, and
 * any Exception from the call or that conversion is logged at debug level under one tag and mapped
 * to a status. No state is kept beyond the injected service, so the methods may be called in any
 * order.
 */
package com.calnolor.app.feature.homepage.datalayer.repository

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.CurrentClubPointsDataModel
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import java.net.SocketTimeoutException
import timber.log.Timber

/**
 * Wraps every service call in a [Resource]; failures are logged and a socket
 * timeout is reported with its own status.
 */
class HomePageRepositoryImpl constructor(private val homepageRetrofitService: HomepageRetrofitService) :
	HomepageRepository {

	override suspend fun getCities(): Resource<List<CityDataModel>> = try {
		// Conversion happens inside the try, so an exception thrown by fromResponse is caught too.
		Resource.fromResponse(homepageRetrofitService.getCities())
	} catch (e: Exception) {
		// Only the exception's toString is logged, not its stack trace.
		Timber.tag("SAFE_API_CALL").d(e.toString())
		// Only a SocketTimeoutException gets its own status; every other exception, including
		// other IO failures, becomes an unknown error.
		when (e) {
			is SocketTimeoutException -> Resource.error(ResultStatus.SOCKET_TIMEOUT)
			else                      -> Resource.unknownError()
		}
	}

	override suspend fun getCurrentClubPoints(): Resource<CurrentClubPointsDataModel> = try {
		Resource.fromResponse(homepageRetrofitService.getCurrentClubPoints())
	} catch (e: Exception) {
		Timber.tag("SAFE_API_CALL").d(e.toString())
		when (e) {
			is SocketTimeoutException -> Resource.error(ResultStatus.SOCKET_TIMEOUT)
			else                      -> Resource.unknownError()
		}
	}

	override suspend fun getDestinations(startLocation: String, filter: Boolean): Resource<List<DestinationDataModel>> = try {
		// startLocation and filter pass straight through to the service's search call; this is the
		// only method that takes arguments.
		Resource.fromResponse(homepageRetrofitService.search(startLocation,
																									 filter))
	} catch (e: Exception) {
		Timber.tag("SAFE_API_CALL").d(e.toString())
		when (e) {
			is SocketTimeoutException -> Resource.error(ResultStatus.SOCKET_TIMEOUT)
			else                      -> Resource.unknownError()
		}
	}

	override suspend fun getShowCases(): Resource<List<ShowCaseDataModel>> = try {
		Resource.fromResponse(homepageRetrofitService.getShowcases())
	} catch (e: Exception) {
		Timber.tag("SAFE_API_CALL").d(e.toString())
		when (e) {
			is SocketTimeoutException -> Resource.error(ResultStatus.SOCKET_TIMEOUT)
			else                      -> Resource.unknownError()
		}
	}

	override suspend fun getBanners(): Resource<List<BannerDataModel>> = try {
		Resource.fromResponse(homepageRetrofitService.getBanners())
	} catch (e: Exception) {
		Timber.tag("SAFE_API_CALL").d(e.toString())
		when (e) {
			is SocketTimeoutException -> Resource.error(ResultStatus.SOCKET_TIMEOUT)
			else                      -> Resource.unknownError()
		}
	}
}
