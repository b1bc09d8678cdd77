package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.AuthenticateUserUseCase

/**
 * Type key used to look up AuthenticateUserUseCase.
 */
class AuthenticateUserUseCaseType : j.b.a.F<AuthenticateUserUseCase>() {
}
