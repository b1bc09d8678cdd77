/*
 * Keys the lookup of HomepageRetrofitService; it names the same type as ServiceRefToken.
 */
package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import org.kodein.di.TypeReference

class HomePageServiceToken : TypeReference<HomepageRetrofitService>()
