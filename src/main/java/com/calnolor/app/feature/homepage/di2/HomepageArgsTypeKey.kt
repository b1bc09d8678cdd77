package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.feature.homepage.presentation.homepage.HomepageFragmentArgs
import j.b.a.F

/**
 * Key for resolving HomepageFragmentArgs.
 */
class HomepageArgsTypeKey : F<HomepageFragmentArgs>()
