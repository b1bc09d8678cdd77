package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.checkout.ApartmentAvailabilityViewModel
import org.kodein.di.TypeReference

/**
 * Extending with a concrete type argument keeps ApartmentAvailabilityViewModel readable at runtime
 * despite erasure.
 */
class ApartmentAvailabilityViewModelTypeToken : TypeReference<ApartmentAvailabilityViewModel>()
