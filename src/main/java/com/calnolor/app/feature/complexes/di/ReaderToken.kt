package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.BalanceUseCase

/**
 * Its type argument is BalanceUseCase, the type that ReaderBinding builds.
 */
class ReaderToken : j.b.a.F<BalanceUseCase>()
