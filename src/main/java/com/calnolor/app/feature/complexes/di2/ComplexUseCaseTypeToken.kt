/*
 * Resolves ComplexUseCase, the first RoomCheckoutViewModel argument in ComplexViewModelFactory.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import org.kodein.di.TypeReference

class ComplexUseCaseTypeToken : TypeReference<ComplexUseCase>()
