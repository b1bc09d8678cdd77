/*
 * Kodein type token class capturing androidx Fragment; the same type as FragmentKeyA0.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import org.kodein.di.TypeReference

class FragmentKeyB0 : TypeReference<Fragment>()
