/*
 * Captures Fragment as a runtime type, like the other Fragment tokens.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import org.kodein.di.TypeReference

class FragmentTypeToken3 : TypeReference<Fragment>()
