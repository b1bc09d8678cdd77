package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.WebEngageEvents
import j.b.a.F

/**
 * Key whose type argument is WebEngageEvents.
 */
class RemoteUseCaseKey : F<WebEngageEvents>()
