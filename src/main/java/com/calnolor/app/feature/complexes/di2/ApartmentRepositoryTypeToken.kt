/*
 * Carries WebEngageEvents as the created type of the second module singleton.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.analytics.WebEngageEvents
import org.kodein.di.TypeReference

class ApartmentRepositoryTypeToken: TypeReference<WebEngageEvents>()
