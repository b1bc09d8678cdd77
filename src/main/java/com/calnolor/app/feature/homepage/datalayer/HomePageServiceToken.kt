package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import j.b.a.F

/**
 * Type token for HomepageRetrofitService, used as a lookup key.
 */
class HomePageServiceToken : F<HomepageRetrofitService>()
