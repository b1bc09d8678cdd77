/*
 * Captures FirebaseEvents as a runtime type, the same type as FirebaseEventsTypeToken.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import org.kodein.di.TypeReference

class FirebaseEventsTypeToken2 : TypeReference<FirebaseEvents>()
