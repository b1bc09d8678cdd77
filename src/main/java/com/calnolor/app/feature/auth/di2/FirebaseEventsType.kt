/*
 * Kodein TypeReference capturing FirebaseEvents for bindings and lookups by type.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.analytics.FirebaseEvents
import org.kodein.di.TypeReference

class FirebaseEventsType : TypeReference<FirebaseEvents>() {
}
