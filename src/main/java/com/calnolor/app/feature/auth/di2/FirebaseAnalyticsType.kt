package com.calnolor.app.feature.auth.di2

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Type key used to look up FirebaseAnalytics.
 */
class FirebaseAnalyticsType : j.b.a.F<FirebaseAnalytics>() {
}
