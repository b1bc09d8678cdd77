/*
 * Builds the GetUserBalanceUseCase singleton from a CheckoutRepository pulled out of the
 * container.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.GetUserBalanceUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

internal object CheckoutQuaternaryRepositoryProvider : Function1<NoArgSimpleBindingKodein<*>, GetUserBalanceUseCase> {
  override fun invoke(context: NoArgSimpleBindingKodein<*>): GetUserBalanceUseCase {
    val kodein: DKodein = context.dkodein
    // Looks up the untagged CheckoutRepository, the same type the other checkout providers
    // resolve. The cast throws if the bound instance has a different type.
    val repository = kodein.Instance(TT(CheckoutQuaternaryRepositoryType()), null) as CheckoutRepository
    return GetUserBalanceUseCase(repository)
  }
}
