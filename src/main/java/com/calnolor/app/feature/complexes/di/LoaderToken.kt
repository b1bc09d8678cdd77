package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase

/**
 * Its type argument is ComplexPageUseCase.
 */
class LoaderToken : j.b.a.F<ComplexPageUseCase>()
