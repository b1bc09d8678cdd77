/*
 * Captures the ComplexPageUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import org.kodein.di.TypeReference

class LoaderToken : TypeReference<ComplexPageUseCase>()
