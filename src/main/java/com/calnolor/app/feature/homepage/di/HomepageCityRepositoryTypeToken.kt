/*
 * Kodein type token under which homepageModule binds the GetDestinationsUseCase singleton.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.usecase.GetDestinationsUseCase
import org.kodein.di.TypeReference

class HomepageCityRepositoryTypeToken : TypeReference<GetDestinationsUseCase>()
