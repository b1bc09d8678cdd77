/*
 * Captures ComplexSearchUseCase2 as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import org.kodein.di.TypeReference

class ComplexSearchUseCase2TypeToken : TypeReference<ComplexSearchUseCase2>()
