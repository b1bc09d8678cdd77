package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import j.b.a.F

/**
 * Declares the same Fragment type argument as FragmentTypeToken, but as a separate class.
 */
class FragmentTypeToken2 : F<Fragment>()
