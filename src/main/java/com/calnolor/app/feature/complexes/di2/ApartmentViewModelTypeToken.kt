package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import org.kodein.di.TypeReference

/**
 * Type argument is ApartmentViewModel, bound in the module.
 */
class ApartmentViewModelTypeToken : TypeReference<ApartmentViewModel>()
