package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import j.b.a.F

/**
 * Key for resolving SearchPrefs, despite its name.
 */
class ContextHelperTypeKey : F<SearchPrefs>()
