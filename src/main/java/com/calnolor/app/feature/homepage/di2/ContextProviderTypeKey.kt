/*
 * Kodein type reference for UserPreferences, resolved by HomepageViewModelFactory.
 */
package com.calnolor.app.feature.homepage.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class ContextProviderTypeKey : TypeReference<UserPreferences>()
