package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.ResetPasswordUseCase

/**
 * Type key used to look up ResetPasswordUseCase.
 */
class ResetPasswordUseCaseType : j.b.a.F<ResetPasswordUseCase>() {
}
