package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import j.b.a.F

/**
 * Extending with a concrete type argument keeps ComplexSearchUseCase2 readable at runtime despite
 * erasure.
 */
class ComplexSearchUseCase2TypeToken : F<ComplexSearchUseCase2>()
