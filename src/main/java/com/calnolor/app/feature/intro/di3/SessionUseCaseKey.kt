package com.calnolor.app.feature.intro.di3

import com.calnolor.app.feature.intro.analytics.FirebaseEvents
import j.b.a.F

/**
 * Key whose type argument is FirebaseEvents.
 */
class SessionUseCaseKey : F<FirebaseEvents>()
