/*
 * Kodein type token under which homepageModule binds the GetCitiesUseCase singleton.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.usecase.GetCitiesUseCase
import org.kodein.di.TypeReference

class HomepageRepositoryTypeToken : TypeReference<GetCitiesUseCase>()
