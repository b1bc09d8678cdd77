/*
 * Kodein type reference for SearchPrefs, resolved by both view model factories.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import org.kodein.di.TypeReference

class ContextHelperTypeKey : TypeReference<SearchPrefs>()
