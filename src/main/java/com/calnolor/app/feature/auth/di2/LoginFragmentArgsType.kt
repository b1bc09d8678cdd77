/*
 * Kodein TypeReference for LoginFragmentArgs, resolved through TT by LoginViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.login.LoginFragmentArgs
import org.kodein.di.TypeReference

class LoginFragmentArgsType : TypeReference<LoginFragmentArgs>() {
}
