package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexUseCase

/**
 * Its type argument is ComplexUseCase, the type that MapperBindingForCache builds.
 */
class SorterToken : j.b.a.F<ComplexUseCase>()
