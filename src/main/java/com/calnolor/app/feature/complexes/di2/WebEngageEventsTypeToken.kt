/*
 * Captures WebEngageEvents as a runtime type; ComplexAnalyticsSingleton resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import org.kodein.di.TypeReference

class WebEngageEventsTypeToken : TypeReference<WebEngageEvents>()
