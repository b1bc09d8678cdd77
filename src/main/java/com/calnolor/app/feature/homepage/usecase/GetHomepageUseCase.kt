/*
 * Builds the homepage model by starting the banner, showcase, city and, for logged-in users,
 * club-points requests concurrently inside the scope from AppUtils.runInScope, then waiting for
 * all of them. If any request's status is not OK, the result is an error with the first such
 * status; otherwise the results are merged into one HomepageDomainModel.
 */
package com.calnolor.app.feature.homepage.usecase

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.domain.HomepageDomainModel
import com.calnolor.app.feature.homepage.repository.HomepageRepository
import com.calnolor.app.library.base.AppUtils
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.CurrentClubPointsDataModel
import com.calnolor.app.library.base.data.model.ShowCaseDataModel
import com.calnolor.app.library.base.enums.ResultStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class GetHomepageUseCase(private val homepageRepository: HomepageRepository) {

    suspend fun getHomepage(isLoggedInUser: Boolean) = AppUtils.runInScope {
        // The add order matters: results are read back by index, so banners, showcases, cities and
        // club points must stay at positions 0 to 3.
        val calls = mutableListOf<Deferred<Resource<*>>>()
        calls.add(async { homepageRepository.getBanners() })
        calls.add(async { homepageRepository.getShowCases() })
        calls.add(async { homepageRepository.getCities() })

        // Club points are only requested for logged-in users
        if (isLoggedInUser) {
            calls.add(async { homepageRepository.getCurrentClubPoints() })
        }

        calls.awaitAll()

        // getCompleted is usable here only because awaitAll has already finished every deferred.
        val failedCalls = calls.filter { call -> call.getCompleted().statusCode != ResultStatus.OK }

        if (failedCalls.isEmpty()) {
            // The !! and the casts rely on each OK call carrying non-null data of the type added
            // at that index.
            val banners = calls[0].getCompleted().data!! as List<BannerDataModel>
            val showcases = calls[1].getCompleted().data!! as List<ShowCaseDataModel>
            val cities = calls[2].getCompleted().data!! as List<CityDataModel>
            val currentClubPoints =
                if (isLoggedInUser) calls[3].getCompleted().data!! as CurrentClubPointsDataModel else null

            Resource(
                data = HomepageDomainModel(
                    banners = banners,
                    showcases = showcases,
                    cities = cities,
                    clubPoints = currentClubPoints
                ),
                statusCode = ResultStatus.OK
            )
        } else {
            // Report the status of the first failed request
            Resource.error(failedCalls[0].getCompleted().statusCode)
        }
    }
}
