package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.analytics.HomepageAnalyticsTracker
import j.b.a.F

/**
 * Key for resolving HomepageAnalyticsTracker, despite its name.
 */
class DestinationRepositoryTypeKey : F<HomepageAnalyticsTracker>()
