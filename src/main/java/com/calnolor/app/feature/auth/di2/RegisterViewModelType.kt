/*
 * Internal Kodein TypeReference for RegisterViewModel, usable only inside this module.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.register.RegisterViewModel
import org.kodein.di.TypeReference

internal class RegisterViewModelType : TypeReference<RegisterViewModel>() {
}
