/*
 * Captures CreditsViewModel as a type key; bound in ProfilePresentationModuleBody.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.CreditsViewModel
import org.kodein.di.TypeReference

class CreditsViewModelTypeToken : TypeReference<CreditsViewModel>()
