/*
 * Captures the GetUserProfileUseCase type at runtime for Kodein TT lookups.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import org.kodein.di.TypeReference

class RendererToken : TypeReference<GetUserProfileUseCase>()
