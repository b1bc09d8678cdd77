/*
 * Kodein TypeReference for GetUserUseCase, resolved through TT by RegisterViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.GetUserUseCase
import org.kodein.di.TypeReference

class GetUserUseCaseType : TypeReference<GetUserUseCase>() {
}
