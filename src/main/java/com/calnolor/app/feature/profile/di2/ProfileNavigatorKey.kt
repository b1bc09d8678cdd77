/*
 * Kodein type token capturing UserInfoUseCase, which ProfileViewModelFactory uses for its lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import org.kodein.di.TypeReference

class ProfileNavigatorKey : TypeReference<UserInfoUseCase>()
