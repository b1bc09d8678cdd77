/*
 * Lets ApartmentViewModelFactory fetch ApartmentFragmentArgs from Kodein by its generic type
 * argument.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentFragmentArgs
import org.kodein.di.TypeReference

class ApartmentArgsTypeToken: TypeReference<ApartmentFragmentArgs>()
