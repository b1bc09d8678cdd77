/*
 * Declares the suspending data source that the homepage use cases call; each call wraps its result
 * in a Resource, whose status code callers check before reading its data.
 */
package com.calnolor.app.feature.homepage.repository

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.feature.homepage.data.model.DestinationDataModel
import com.calnolor.app.library.base.data.Resource
import com.calnolor.app.library.base.data.model.CurrentClubPointsDataModel
import com.calnolor.app.library.base.data.model.ShowCaseDataModel

interface HomepageRepository {

    suspend fun getBanners(): Resource<List<BannerDataModel>>

    suspend fun getShowCases(): Resource<List<ShowCaseDataModel>>

    suspend fun getCities(): Resource<List<CityDataModel>>

    suspend fun getDestinations(cityName: String, searchQuery: Boolean): Resource<List<DestinationDataModel>>

    /**
     * Called by GetHomepageUseCase only when the user is logged in.
     */
    suspend fun getCurrentClubPoints(): Resource<CurrentClubPointsDataModel>
}
