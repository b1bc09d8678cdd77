package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase

/**
 * Its type argument is RoomNightOrderUseCase, the type that SorterBinding builds.
 */
class TrackerToken : j.b.a.F<RoomNightOrderUseCase>()
