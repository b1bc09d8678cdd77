package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.GiftCreditUseCase
import j.b.a.F

/**
 * Type token for GiftCreditUseCase, read by CreditsDetailViewModelFactory.
 */
class CreditsDetailTypeToken : F<GiftCreditUseCase>()
