/*
 * Kodein type token that identifies the ApplyDiscountCodeUseCase binding in the checkout module.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.ApplyDiscountCodeUseCase
import org.kodein.di.TypeReference

class CheckoutSecondaryRepositoryImplType : TypeReference<ApplyDiscountCodeUseCase>()
