/*
 * Captures UpdateUserInfoUseCase as a generic type key for Kodein lookups.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.UpdateUserInfoUseCase
import org.kodein.di.TypeReference

class ProfileInfoTypeToken : TypeReference<UpdateUserInfoUseCase>()
