package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordFragmentArgs

/**
 * Type key used to look up ResetPasswordFragmentArgs.
 */
class ResetPasswordArgsType : j.b.a.F<ResetPasswordFragmentArgs>() {
}
