package com.calnolor.app.feature.complexes.di2

import androidx.fragment.app.Fragment
import j.b.a.F

/**
 * Extending with a concrete type argument keeps Fragment readable at runtime despite erasure.
 */
class FragmentTypeToken : F<Fragment>()
