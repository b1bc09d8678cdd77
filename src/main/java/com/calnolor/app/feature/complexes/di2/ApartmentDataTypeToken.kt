package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import j.b.a.F

/**
 * The name and its type argument differ; the module binds it to FirebaseEvents.
 */
class ApartmentDataTypeToken: F<FirebaseEvents>()
