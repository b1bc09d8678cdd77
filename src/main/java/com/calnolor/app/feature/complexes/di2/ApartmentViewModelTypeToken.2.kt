package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import j.b.a.F

/**
 * Extending with a concrete type argument keeps ApartmentViewModel readable at runtime despite
 * erasure.
 */
class ApartmentViewModelTypeToken : F<ApartmentViewModel>()
