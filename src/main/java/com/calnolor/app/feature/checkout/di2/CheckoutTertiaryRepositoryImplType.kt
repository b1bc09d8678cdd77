/*
 * Kodein type token that identifies the FetchDiscountCodeUseCase binding in the checkout module.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.FetchDiscountCodeUseCase
import org.kodein.di.TypeReference

class CheckoutTertiaryRepositoryImplType : TypeReference<FetchDiscountCodeUseCase>()
