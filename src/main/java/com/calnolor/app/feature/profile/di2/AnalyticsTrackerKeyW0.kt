/*
 * Another Kodein type token class capturing WebEngageEventLogger as its generic type.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import org.kodein.di.TypeReference

class AnalyticsTrackerKeyW0 : TypeReference<WebEngageEventLogger>()
