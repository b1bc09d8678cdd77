/*
 * Resolves BalanceUseCase for the RoomCheckoutViewModel built by ComplexViewModelFactory.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import org.kodein.di.TypeReference

class BalanceUseCaseTypeToken : TypeReference<BalanceUseCase>()
