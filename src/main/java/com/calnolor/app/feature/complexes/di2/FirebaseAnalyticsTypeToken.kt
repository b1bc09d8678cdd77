/*
 * Captures FirebaseAnalytics as a runtime type; FirebaseEventsSingleton resolves through it.
 */
package com.calnolor.app.feature.complexes.di2

import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.TypeReference

class FirebaseAnalyticsTypeToken : TypeReference<FirebaseAnalytics>()
