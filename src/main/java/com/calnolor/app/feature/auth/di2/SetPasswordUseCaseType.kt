package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.SetPasswordUseCase

/**
 * Type key used to look up SetPasswordUseCase in the scope.
 */
class SetPasswordUseCaseType : j.b.a.F<SetPasswordUseCase>() {
}
