/*
 * Captures the GiftCreditUseCase type as a Kodein lookup key.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.GiftCreditUseCase
import org.kodein.di.TypeReference

class CreditsDetailTypeToken : TypeReference<GiftCreditUseCase>()
