package com.calnolor.app.feature.intro.di3

import androidx.fragment.app.Fragment
import org.kodein.di.TypeReference

/**
 * Dependency Injection Keys
 */
class FragmentKey : TypeReference<Fragment>()
