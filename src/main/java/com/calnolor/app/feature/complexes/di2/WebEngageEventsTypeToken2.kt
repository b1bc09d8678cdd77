/*
 * Captures WebEngageEvents as a runtime type, the same type as WebEngageEventsTypeToken.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import org.kodein.di.TypeReference

class WebEngageEventsTypeToken2 : TypeReference<WebEngageEvents>()
