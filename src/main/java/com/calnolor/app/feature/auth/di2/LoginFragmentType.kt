package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment

/**
 * Type key used to look up the login Fragment.
 */
class LoginFragmentType : j.b.a.F<Fragment>() {
}
