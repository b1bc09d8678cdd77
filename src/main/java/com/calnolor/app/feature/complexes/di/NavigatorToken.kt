/*
 * Captures the ComplexSearchUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import org.kodein.di.TypeReference

class NavigatorToken : TypeReference<ComplexSearchUseCase>()
