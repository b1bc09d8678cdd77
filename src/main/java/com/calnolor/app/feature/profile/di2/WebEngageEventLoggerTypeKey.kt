package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import j.b.a.F

/**
 * Lookup key for WebEngageEventLogger.
 */
class WebEngageEventLoggerTypeKey : F<WebEngageEventLogger>()
