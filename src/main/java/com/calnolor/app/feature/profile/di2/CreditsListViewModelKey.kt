/*
 * Kodein type token whose captured generic type is GiftCreditsViewModel, for binding lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import org.kodein.di.TypeReference

class CreditsListViewModelKey : TypeReference<GiftCreditsViewModel>()
