package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import j.b.a.F

/**
 * Type token for UserInfoUseCase, the second argument of WalletViewModel.
 */
class CreditsSummaryTypeToken : F<UserInfoUseCase>()
