package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase

/**
 * Its type argument is UseBalanceUseCase, which is distinct from BalanceUseCase.
 */
class SearcherToken : j.b.a.F<UseBalanceUseCase>()
