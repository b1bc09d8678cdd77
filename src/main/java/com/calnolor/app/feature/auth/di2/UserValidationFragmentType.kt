/*
 * Kodein TypeReference capturing the AndroidX Fragment type for bindings and lookups.
 */
package com.calnolor.app.feature.auth.di2

import androidx.fragment.app.Fragment
import org.kodein.di.TypeReference

class UserValidationFragmentType : TypeReference<Fragment>() {
}
