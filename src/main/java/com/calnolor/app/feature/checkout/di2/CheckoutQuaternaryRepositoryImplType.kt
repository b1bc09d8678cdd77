package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.GetUserBalanceUseCase
import j.b.a.F

/**
 * Binding key for GetUserBalanceUseCase.
 */
class CheckoutQuaternaryRepositoryImplType : F<GetUserBalanceUseCase>()
