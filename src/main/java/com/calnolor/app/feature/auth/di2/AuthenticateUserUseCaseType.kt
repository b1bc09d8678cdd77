/*
 * Kodein TypeReference for AuthenticateUserUseCase, resolved through TT by LoginViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.AuthenticateUserUseCase
import org.kodein.di.TypeReference

class AuthenticateUserUseCaseType : TypeReference<AuthenticateUserUseCase>() {
}
