/*
 * Captures ComplexPageUseCase as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import org.kodein.di.TypeReference

class ComplexPageUseCaseTypeToken : TypeReference<ComplexPageUseCase>()
