package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.UpdateUserInfoUseCase
import j.b.a.F

/**
 * Type token for UpdateUserInfoUseCase, the first argument of UserInfoViewModel.
 */
class ProfileInfoTypeToken : F<UpdateUserInfoUseCase>()
