package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.GetClubPointsUseCase
import j.b.a.F

/**
 * Binding key for GetClubPointsUseCase.
 */
class CheckoutQuinaryRepositoryImplType : F<GetClubPointsUseCase>()
