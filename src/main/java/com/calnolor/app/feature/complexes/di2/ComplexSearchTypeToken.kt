package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.checkout.ApartmentAvailabilityViewModel
import j.b.a.F

/**
 * Type argument is ApartmentAvailabilityViewModel.
 */
class ComplexSearchTypeToken : F<ApartmentAvailabilityViewModel>()
