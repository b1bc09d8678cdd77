package com.calnolor.app.feature.auth.presentation.uservalidation

import j.b.a.F

/**
 * Passed to the container lookup in the fragment to resolve the view model.
 */
class UserValidationViewModelType : F<UserValidationViewModel>()
