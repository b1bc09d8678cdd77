/*
 * Kodein TypeReference capturing FirebaseAnalytics for bindings and lookups by type.
 */
package com.calnolor.app.feature.auth.di2

import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.TypeReference

class FirebaseAnalyticsType : TypeReference<FirebaseAnalytics>() {
}
