/*
 * Kodein type token capturing UserPreferences, which ActiveOrdersViewModelFactory uses for its
 * lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TypeReference

class ResourceProviderKeyP : TypeReference<UserPreferences>()
