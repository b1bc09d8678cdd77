package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import j.b.a.F

/**
 * Declares the same type argument as WebEngageEventsTypeToken, but as a distinct class.
 */
class WebEngageEventsTypeToken2 : F<WebEngageEvents>()
