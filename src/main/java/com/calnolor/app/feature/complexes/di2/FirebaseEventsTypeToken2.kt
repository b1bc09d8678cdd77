package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import j.b.a.F

/**
 * Declares the same type argument as FirebaseEventsTypeToken, but as a distinct class.
 */
class FirebaseEventsTypeToken2 : F<FirebaseEvents>()
