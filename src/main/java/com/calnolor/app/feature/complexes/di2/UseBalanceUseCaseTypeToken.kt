/*
 * Captures UseBalanceUseCase as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import org.kodein.di.TypeReference

class UseBalanceUseCaseTypeToken : TypeReference<UseBalanceUseCase>()
