/*
 * Resolves RoomNightOrderUseCase, fourth among RoomCheckoutViewModel's arguments in
 * ComplexViewModelFactory.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import org.kodein.di.TypeReference

class RoomNightOrderTypeToken : TypeReference<RoomNightOrderUseCase>()
