/*
 * Carries FirebaseEvents as the created type of its fragment-scoped module singleton.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.FirebaseEvents
import org.kodein.di.TypeReference

class ApartmentDataTypeToken: TypeReference<FirebaseEvents>()
