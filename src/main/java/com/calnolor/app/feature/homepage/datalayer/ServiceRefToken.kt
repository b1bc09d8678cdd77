/*
 * Holds HomepageRetrofitService as the declared type of the service singleton binding.
 */
package com.calnolor.app.feature.homepage.datalayer

import com.calnolor.app.feature.homepage.api.HomepageRetrofitService
import org.kodein.di.TypeReference

class ServiceRefToken : TypeReference<HomepageRetrofitService>()
