/*
 * Kodein TypeReference for SetPasswordUseCase, resolved through TT by RegisterViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.usecase.SetPasswordUseCase
import org.kodein.di.TypeReference

class SetPasswordUseCaseType : TypeReference<SetPasswordUseCase>() {
}
