/*
 * Kodein type token whose captured generic type is FirebaseAnalytics, for lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.google.firebase.analytics.FirebaseAnalytics
import org.kodein.di.TypeReference

class FirebaseAnalyticsKey : TypeReference<FirebaseAnalytics>()
