/*
 * Captures the FirebaseEventLogger type as a generic key for container lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.FirebaseEventLogger
import org.kodein.di.TypeReference

class FirebaseEventLoggerTypeKey : TypeReference<FirebaseEventLogger>()
