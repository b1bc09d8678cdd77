package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.analytics.WebEngageEvents

/**
 * Type key used to look up WebEngageEvents.
 */
class WebEngageEventsType : j.b.a.F<WebEngageEvents>() {
}
