/*
 * Exposes ApartmentAvailabilityViewModel as a reified type key through its generic superclass.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.checkout.ApartmentAvailabilityViewModel
import org.kodein.di.TypeReference

class ComplexSearchTypeToken : TypeReference<ApartmentAvailabilityViewModel>()
