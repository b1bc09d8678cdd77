/*
 * Captures CreditsFragmentArgs as a generic type key for Kodein instance lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.CreditsFragmentArgs
import org.kodein.di.TypeReference

class CreditsFragmentArgsTypeToken : TypeReference<CreditsFragmentArgs>()
