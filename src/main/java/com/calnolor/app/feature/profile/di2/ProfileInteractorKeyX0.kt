/*
 * Another Kodein type token class capturing ProfileEventTracker as its generic type.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import org.kodein.di.TypeReference

class ProfileInteractorKeyX0 : TypeReference<ProfileEventTracker>()
