/*
 * Captures the WebEngageEventLogger type as a generic key for container lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.WebEngageEventLogger
import org.kodein.di.TypeReference

class WebEngageEventLoggerTypeKey : TypeReference<WebEngageEventLogger>()
