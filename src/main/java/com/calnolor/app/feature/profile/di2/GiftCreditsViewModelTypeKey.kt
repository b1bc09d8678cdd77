/*
 * Captures GiftCreditsViewModel as a generic key under which the container can bind it.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import org.kodein.di.TypeReference

class GiftCreditsViewModelTypeKey : TypeReference<GiftCreditsViewModel>()
