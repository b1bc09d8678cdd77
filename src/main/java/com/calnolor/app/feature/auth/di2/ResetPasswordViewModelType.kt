/*
 * Kodein TypeReference capturing ResetPasswordViewModel for bindings and lookups by type.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel
import org.kodein.di.TypeReference

class ResetPasswordViewModelType : TypeReference<ResetPasswordViewModel>() {
}
