package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.GetClubPointsUseCase
import j.b.a.O.l_2
import j.b.a.k_2

/**
 * Builds GetClubPointsUseCase on the repository resolved through the quinary token.
 */
internal object CheckoutQuinaryRepositoryProvider : Function1<l_2, GetClubPointsUseCase> {
  override fun invoke(context: l_2): GetClubPointsUseCase {
    val kodein: k_2 = context.b()
    // Throws at runtime if the resolved instance is not a CheckoutRepository.
    val repository = kodein.a(j.b.a.a.a(CheckoutQuinaryRepositoryType().a()), null) as CheckoutRepository
    return GetClubPointsUseCase(repository)
  }
}
