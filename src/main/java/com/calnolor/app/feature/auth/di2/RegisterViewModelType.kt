package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.register.RegisterViewModel

/**
 * Type key used to look up RegisterViewModel.
 */
class RegisterViewModelType : j.b.a.F<RegisterViewModel>() {
}
