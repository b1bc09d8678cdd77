package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.userverification.UserVerificationViewModel

/**
 * Type key used to look up UserVerificationViewModel.
 */
class UserVerificationViewModelType : j.b.a.F<UserVerificationViewModel>() {
}
