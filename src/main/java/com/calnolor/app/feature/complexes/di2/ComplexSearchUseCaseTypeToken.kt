/*
 * Captures ComplexSearchUseCase as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import org.kodein.di.TypeReference

class ComplexSearchUseCaseTypeToken : TypeReference<ComplexSearchUseCase>()
