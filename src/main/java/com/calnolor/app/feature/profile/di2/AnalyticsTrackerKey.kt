package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import j.b.a.F

/**
 * Declares no members; its type argument is WebEngageEventLogger.
 */
class AnalyticsTrackerKey : F<WebEngageEventLogger>()
