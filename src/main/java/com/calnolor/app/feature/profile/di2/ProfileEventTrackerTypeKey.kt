/*
 * Captures the ProfileEventTracker type as a generic key for container lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import org.kodein.di.TypeReference

class ProfileEventTrackerTypeKey : TypeReference<ProfileEventTracker>()
