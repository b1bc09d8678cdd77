package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase

/**
 * Its type argument is GetUserProfileUseCase.
 */
class RendererToken : j.b.a.F<GetUserProfileUseCase>()
