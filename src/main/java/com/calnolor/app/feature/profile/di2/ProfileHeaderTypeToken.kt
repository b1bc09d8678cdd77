/*
 * Captures VerificationCodeUseCase as a generic type key for Kodein lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.VerificationCodeUseCase
import org.kodein.di.TypeReference

class ProfileHeaderTypeToken : TypeReference<VerificationCodeUseCase>()
