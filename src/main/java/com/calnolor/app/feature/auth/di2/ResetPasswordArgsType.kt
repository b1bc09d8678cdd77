/*
 * Kodein TypeReference for ResetPasswordFragmentArgs, resolved through TT by
 * ResetPasswordViewModelFactory.
 */
package com.calnolor.app.feature.auth.di2

import com.calnolor.app.feature.auth.presentation.resetpassword.ResetPasswordFragmentArgs
import org.kodein.di.TypeReference

class ResetPasswordArgsType : TypeReference<ResetPasswordFragmentArgs>() {
}
