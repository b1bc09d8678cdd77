/*
 * Captures the UseBalanceUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import org.kodein.di.TypeReference

class SearcherToken : TypeReference<UseBalanceUseCase>()
