/*
 * Kodein type token that identifies the GetClubPointsUseCase binding in the checkout module.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.usecase.GetClubPointsUseCase
import org.kodein.di.TypeReference

class CheckoutQuinaryRepositoryImplType : TypeReference<GetClubPointsUseCase>()
