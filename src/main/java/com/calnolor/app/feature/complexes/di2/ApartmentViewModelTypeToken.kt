package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import j.b.a.F

/**
 * Type argument is ApartmentViewModel, bound in the module.
 */
class ApartmentViewModelTypeToken : F<ApartmentViewModel>()
