/*
 * Captures the WebEngageEvents type as a Kodein TypeReference for instance lookups.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.WebEngageEvents
import org.kodein.di.TypeReference

class RemoteUseCaseKey : TypeReference<WebEngageEvents>()
