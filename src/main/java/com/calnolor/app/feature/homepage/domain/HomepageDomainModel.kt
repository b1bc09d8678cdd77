/*
 * Gathers banners, showcases, cities and club points into one homepage value.
 */
package com.calnolor.app.feature.homepage.domain

import com.calnolor.app.feature.homepage.data.model.BannerDataModel
import com.calnolor.app.feature.homepage.data.model.CityDataModel
import com.calnolor.app.library.base.data.model.CurrentClubPointsDataModel
import com.calnolor.app.library.base.data.model.ShowCaseDataModel

/**
 * clubPoints is a nullable var, so it can be set or cleared after construction; equals and copy
 * include all four fields.
 */
data class HomepageDomainModel(
    val banners: List<BannerDataModel>,
    val showcases: List<ShowCaseDataModel>,
    val cities: List<CityDataModel>,
    var clubPoints: CurrentClubPointsDataModel?

)
