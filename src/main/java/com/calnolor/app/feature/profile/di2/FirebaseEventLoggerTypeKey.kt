package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import j.b.a.F

/**
 * Lookup key for FirebaseEventLogger.
 */
class FirebaseEventLoggerTypeKey : F<FirebaseEventLogger>()
