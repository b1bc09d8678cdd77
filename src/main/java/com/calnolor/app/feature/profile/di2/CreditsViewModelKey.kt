/*
 * Kodein type token whose captured generic type is CreditsViewModel, for lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.CreditsViewModel
import org.kodein.di.TypeReference

class CreditsViewModelKey : TypeReference<CreditsViewModel>()
