/*
 * Captures the ComplexOrderUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexOrderUseCase
import org.kodein.di.TypeReference

class SyncerToken : TypeReference<ComplexOrderUseCase>()
