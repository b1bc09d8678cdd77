/*
 * Captures the ComplexesRepository type for the Pager binding's second lookup.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import org.kodein.di.TypeReference

class StoreTokenForPager : TypeReference<ComplexesRepository>()
