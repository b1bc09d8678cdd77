/*
 * Kodein type token that identifies the GetCheckoutUseCase binding in the checkout module.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.GetCheckoutUseCase
import org.kodein.di.TypeReference

class CheckoutRepositoryImplType : TypeReference<GetCheckoutUseCase>()
