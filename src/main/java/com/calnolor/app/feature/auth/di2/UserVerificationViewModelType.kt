/*
 * Kodein TypeReference capturing UserVerificationViewModel for bindings and lookups by its type.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.userverification.UserVerificationViewModel
import org.kodein.di.TypeReference

class UserVerificationViewModelType : TypeReference<UserVerificationViewModel>() {
}
