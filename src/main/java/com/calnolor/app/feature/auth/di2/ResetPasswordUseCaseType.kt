/*
 * Kodein TypeReference for ResetPasswordUseCase, resolved through TT by
 * ResetPasswordViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.ResetPasswordUseCase
import org.kodein.di.TypeReference

class ResetPasswordUseCaseType : TypeReference<ResetPasswordUseCase>() {
}
