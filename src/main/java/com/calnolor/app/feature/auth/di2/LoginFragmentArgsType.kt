package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.login.LoginFragmentArgs

/**
 * Type key used to look up LoginFragmentArgs.
 */
class LoginFragmentArgsType : j.b.a.F<LoginFragmentArgs>() {
}
