/*
 * Kodein type token for HomepageRepository, which HomepageCityRepositoryFactory resolves.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import org.kodein.di.TypeReference

class HomepageApiTypeTokenB : TypeReference<HomepageRepository>()
