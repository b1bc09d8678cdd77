/*
 * Kodein type token under which homepageModule binds the GetHomepageUseCase singleton.
 */
package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.usecase.GetHomepageUseCase
import org.kodein.di.TypeReference

class HomepageShowcaseRepositoryTypeToken : TypeReference<GetHomepageUseCase>()
