/*
 * Resolves GetUserProfileUseCase, second in ComplexViewModelFactory's RoomCheckoutViewModel
 * argument list.
 */
package com.calnolor.app.feature.complexes.di2

import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import org.kodein.di.TypeReference

class ProfileUseCaseTypeToken : TypeReference<GetUserProfileUseCase>()
