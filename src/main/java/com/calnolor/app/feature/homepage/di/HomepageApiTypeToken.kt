package com.calnolor.app.feature.homepage.di

import com.calnolor.app.feature.homepage.repository.HomepageRepository
import j.b.a.F

/**
 * Type token for resolving HomepageRepository when building GetCitiesUseCase.
 */
class HomepageApiTypeToken : F<HomepageRepository>()
