/*
 * Captures the RegisterOrderUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import org.kodein.di.TypeReference

class SharerToken : TypeReference<RegisterOrderUseCase>()
