package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexOrderUseCase

/**
 * Its type argument is ComplexOrderUseCase.
 */
class SyncerToken : j.b.a.F<ComplexOrderUseCase>()
