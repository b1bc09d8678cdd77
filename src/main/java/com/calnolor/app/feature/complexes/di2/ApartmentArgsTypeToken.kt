package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentFragmentArgs
import j.b.a.F

/**
 * Type argument is ApartmentFragmentArgs, resolved by the apartment factory.
 */
class ApartmentArgsTypeToken: F<ApartmentFragmentArgs>()
