/*
 * Captures ProfileEventTracker, the same type ProfileEventTrackerTypeKey captures, for the tracker
 * lookup in ReservationViewModelFactory.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import org.kodein.di.TypeReference

class ReservationEventTrackerTypeKey : TypeReference<ProfileEventTracker>()
