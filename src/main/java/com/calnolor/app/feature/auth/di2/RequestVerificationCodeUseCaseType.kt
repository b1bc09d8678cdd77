package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase

/**
 * Type key used to look up RequestVerificationCodeUseCase.
 */
class RequestVerificationCodeUseCaseType : j.b.a.F<RequestVerificationCodeUseCase>() {
}
