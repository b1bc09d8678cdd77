package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import org.kodein.di.TypeReference

/**
 * Type argument is ApartmentViewModel, bound in the module.
 * Extending with a concrete type argument keeps ApartmentViewModel readable at runtime despite
 * erasure.
 */
class ApartmentViewModelTypeToken : TypeReference<ApartmentViewModel>()
