package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.GetCheckoutUseCase
import j.b.a.F

/**
 * Binding key for GetCheckoutUseCase, despite the Repository in its name.
 */
class CheckoutRepositoryImplType : F<GetCheckoutUseCase>()
