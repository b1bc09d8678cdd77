package com.calnolor.app.feature.profile.di2

import com.google.firebase.analytics.FirebaseAnalytics
import j.b.a.F

/**
 * Declares no members; its type argument is FirebaseAnalytics.
 */
class FirebaseAnalyticsKey : F<FirebaseAnalytics>()
