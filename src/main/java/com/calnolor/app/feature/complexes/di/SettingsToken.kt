/*
 * Captures the ApartmentRepository type for the ApartmentSearchUseCase binding's lookup.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import org.kodein.di.TypeReference

class SettingsToken : TypeReference<ApartmentRepository>()
