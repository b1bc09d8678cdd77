package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import j.b.a.F

/**
 * Type argument is RoomNightOrderUseCase.
 */
class RoomNightOrderTypeToken : F<RoomNightOrderUseCase>()
