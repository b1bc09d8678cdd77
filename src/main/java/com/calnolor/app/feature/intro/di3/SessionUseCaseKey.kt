/*
 * Captures the FirebaseEvents type as a Kodein TypeReference for instance lookups.
 */
package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.FirebaseEvents
import org.kodein.di.TypeReference

class SessionUseCaseKey : TypeReference<FirebaseEvents>()
