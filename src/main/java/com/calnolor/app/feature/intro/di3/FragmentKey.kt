package com.calnolor.app.feature.intro.di3

import androidx.fragment.app.Fragment
import j.b.a.F

/**
 * Dependency Injection Keys
 */
class FragmentKey : F<Fragment>()
