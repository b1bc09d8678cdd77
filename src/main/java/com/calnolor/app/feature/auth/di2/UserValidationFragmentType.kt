package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment

/**
 * Type key used to look up the user-validation Fragment.
 */
class UserValidationFragmentType : j.b.a.F<Fragment>() {
}
