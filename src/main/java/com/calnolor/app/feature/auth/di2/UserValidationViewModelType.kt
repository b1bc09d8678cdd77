package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel

/**
 * Type key used to look up UserValidationViewModel.
 */
class UserValidationViewModelType : j.b.a.F<UserValidationViewModel>() {
}
