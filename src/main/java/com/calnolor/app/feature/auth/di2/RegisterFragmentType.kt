package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment

/**
 * Type key used to look up the register Fragment.
 */
class RegisterFragmentType : j.b.a.F<Fragment>() {
}
