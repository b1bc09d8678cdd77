package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import j.b.a.F

/**
 * Type argument is GetUserProfileUseCase.
 */
class ProfileUseCaseTypeToken : F<GetUserProfileUseCase>()
