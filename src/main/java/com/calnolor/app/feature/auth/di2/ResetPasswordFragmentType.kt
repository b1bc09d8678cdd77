package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment

/**
 * Type key used to look up the reset-password Fragment.
 */
class ResetPasswordFragmentType : j.b.a.F<Fragment>() {
}
