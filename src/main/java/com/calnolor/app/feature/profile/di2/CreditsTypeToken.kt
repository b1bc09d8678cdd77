package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.CreditChargeLinkUseCase
import j.b.a.F

/**
 * Type token for CreditChargeLinkUseCase, the first argument of WalletViewModel.
 */
class CreditsTypeToken : F<CreditChargeLinkUseCase>()
