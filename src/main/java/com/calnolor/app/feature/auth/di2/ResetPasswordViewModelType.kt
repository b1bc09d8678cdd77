package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordViewModel

/**
 * Type key used to look up ResetPasswordViewModel.
 */
class ResetPasswordViewModelType : j.b.a.F<ResetPasswordViewModel>() {
}
