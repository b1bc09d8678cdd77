/*
 * Captures the ApartmentAvailabilityUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import org.kodein.di.TypeReference

class GalleryToken : TypeReference<ApartmentAvailabilityUseCase>()
