/*
 * Kodein TypeReference capturing UserValidationViewModel for bindings and lookups by type.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.uservalidation.UserValidationViewModel
import org.kodein.di.TypeReference

class UserValidationViewModelType : TypeReference<UserValidationViewModel>() {
}
