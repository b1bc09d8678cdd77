/*
 * Captures the RoomNightOrderUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import org.kodein.di.TypeReference

class TrackerToken : TypeReference<RoomNightOrderUseCase>()
