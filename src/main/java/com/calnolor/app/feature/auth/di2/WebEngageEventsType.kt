/*
 * Kodein TypeReference capturing WebEngageEvents for bindings and lookups by type.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.analytics.WebEngageEvents
import org.kodein.di.TypeReference

class WebEngageEventsType : TypeReference<WebEngageEvents>() {
}
