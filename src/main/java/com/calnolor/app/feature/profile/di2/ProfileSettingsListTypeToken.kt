package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import j.b.a.F

/**
 * Type token whose generic argument is the key under which ProfileEventTracker is bound.
 */
class ProfileSettingsListTypeToken : F<ProfileEventTracker>()
