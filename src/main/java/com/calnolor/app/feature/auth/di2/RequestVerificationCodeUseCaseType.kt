/*
 * Kodein TypeReference for RequestVerificationCodeUseCase, resolved through TT by
 * LoginViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.RequestVerificationCodeUseCase
import org.kodein.di.TypeReference

class RequestVerificationCodeUseCaseType : TypeReference<RequestVerificationCodeUseCase>() {
}
