/*
 * Captures Fragment as a runtime type for Kodein binding lookup.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import org.kodein.di.TypeReference

class FragmentTypeToken : TypeReference<Fragment>()
