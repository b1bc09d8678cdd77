/*
 * Kodein type reference for HomepageAnalyticsTracker, resolved by HomepageViewModelFactory.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.analytics.HomepageAnalyticsTracker
import org.kodein.di.TypeReference

class DestinationRepositoryTypeKey : TypeReference<HomepageAnalyticsTracker>()
