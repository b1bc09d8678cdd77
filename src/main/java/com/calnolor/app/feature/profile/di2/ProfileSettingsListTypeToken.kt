/*
 * Captures ProfileEventTracker as a generic type key for Kodein lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import org.kodein.di.TypeReference

class ProfileSettingsListTypeToken : TypeReference<ProfileEventTracker>()
