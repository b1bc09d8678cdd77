package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import j.b.a.F

/**
 * Declares no members; its type argument is UserInfoUseCase.
 */
class ProfileNavigatorKey : F<UserInfoUseCase>()
