package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import j.b.a.F

/**
 * Type token for the service, passed to the provider binding.
 */
class ServiceRefToken : F<HomepageRetrofitService>()
