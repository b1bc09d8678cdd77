package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import j.b.a.F

/**
 * The key ReservationViewModelFactory uses for its ProfileEventTracker argument.
 */
class ReservationEventTrackerTypeKey : F<ProfileEventTracker>()
