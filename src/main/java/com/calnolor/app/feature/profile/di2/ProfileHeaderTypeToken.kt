package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.VerificationCodeUseCase
import j.b.a.F

/**
 * Type token for VerificationCodeUseCase, the second argument of UserInfoViewModel.
 */
class ProfileHeaderTypeToken : F<VerificationCodeUseCase>()
