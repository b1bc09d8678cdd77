package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.login.LoginViewModel
import org.kodein.di.TypeReference

/**
 * Type key used to look up LoginViewModel.
 */
class LoginViewModelType : TypeReference<LoginViewModel>() {
}
