package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.analytics.FirebaseEvents

/**
 * Type key used to look up FirebaseEvents.
 */
class FirebaseEventsType : j.b.a.F<FirebaseEvents>() {
}
