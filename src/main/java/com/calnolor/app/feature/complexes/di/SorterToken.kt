/*
 * Captures the ComplexUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import org.kodein.di.TypeReference

class SorterToken : TypeReference<ComplexUseCase>()
