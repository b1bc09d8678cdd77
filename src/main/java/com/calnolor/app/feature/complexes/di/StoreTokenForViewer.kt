/*
 * Captures the ComplexesRepository type for the Viewer binding's TT lookup.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import org.kodein.di.TypeReference

class StoreTokenForViewer : TypeReference<ComplexesRepository>()
