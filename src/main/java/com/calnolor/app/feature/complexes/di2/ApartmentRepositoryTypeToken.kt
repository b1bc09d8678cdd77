package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import j.b.a.F

/**
 * Despite the name, the type argument is WebEngageEvents.
 */
class ApartmentRepositoryTypeToken: F<WebEngageEvents>()
