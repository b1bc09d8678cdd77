/*
 * Captures the BalanceUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import org.kodein.di.TypeReference

class ReaderToken : TypeReference<BalanceUseCase>()
