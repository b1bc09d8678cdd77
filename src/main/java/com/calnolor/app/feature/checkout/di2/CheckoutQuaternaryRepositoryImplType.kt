/*
 * Kodein type token that identifies the GetUserBalanceUseCase binding in the checkout module.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.GetUserBalanceUseCase
import org.kodein.di.TypeReference

class CheckoutQuaternaryRepositoryImplType : TypeReference<GetUserBalanceUseCase>()
