package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.presentation.complex.ComplexViewModel
import j.b.a.F

/**
 * Type argument is ComplexViewModel, bound in the module.
 */
class ComplexViewModelTypeToken : F<ComplexViewModel>()
