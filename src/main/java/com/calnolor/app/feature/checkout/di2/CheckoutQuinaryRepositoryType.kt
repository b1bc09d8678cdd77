/*
 * Kodein type token for the untagged CheckoutRepository, read by the GetClubPointsUseCase
 * provider.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import org.kodein.di.TypeReference

class CheckoutQuinaryRepositoryType : TypeReference<CheckoutRepository>()
