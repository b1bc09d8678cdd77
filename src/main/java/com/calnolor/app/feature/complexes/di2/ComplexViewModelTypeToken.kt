package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.complex.ComplexViewModel
import org.kodein.di.TypeReference

/**
 * Type argument is ComplexViewModel, bound in the module.
 * Extending with a concrete type argument keeps ComplexViewModel readable at runtime despite
 * erasure.
 */
class ComplexViewModelTypeToken : TypeReference<ComplexViewModel>()
