package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.login.LoginViewModel

/**
 * Type key used to look up LoginViewModel.
 */
class LoginViewModelType : j.b.a.F<LoginViewModel>() {
}
