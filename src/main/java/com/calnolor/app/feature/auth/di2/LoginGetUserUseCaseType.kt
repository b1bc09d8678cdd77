package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.GetUserUseCase

/**
 * Type key used to look up GetUserUseCase for login.
 */
class LoginGetUserUseCaseType : j.b.a.F<GetUserUseCase>() {
}
