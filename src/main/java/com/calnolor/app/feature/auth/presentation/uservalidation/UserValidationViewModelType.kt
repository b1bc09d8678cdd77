/*
 * Keeps UserValidationViewModel's full type so the Kodein container can resolve it.
 */
package com.calnolor.app.feature.auth.presentation.uservalidation

import org.kodein.di.TypeReference


class UserValidationViewModelType : TypeReference<UserValidationViewModel>()
