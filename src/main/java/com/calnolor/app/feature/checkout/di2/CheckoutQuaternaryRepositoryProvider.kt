package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.GetUserBalanceUseCase
import j.b.a.O.l_2
import j.b.a.k_2

/**
 * Builds GetUserBalanceUseCase on the repository resolved through the quaternary token.
 */
internal object CheckoutQuaternaryRepositoryProvider : Function1<l_2, GetUserBalanceUseCase> {
  override fun invoke(context: l_2): GetUserBalanceUseCase {
    val kodein: k_2 = context.b()
    // Throws at runtime if the resolved instance is not a CheckoutRepository.
    val repository = kodein.a(j.b.a.a.a(CheckoutQuaternaryRepositoryType().a()), null) as CheckoutRepository
    return GetUserBalanceUseCase(repository)
  }
}
