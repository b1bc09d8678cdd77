/*
 * Builds the GetCheckoutUseCase singleton from a CheckoutRepository pulled out of the container.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.GetCheckoutUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

internal object CheckoutRepositoryProvider : Function1<NoArgSimpleBindingKodein<*>, GetCheckoutUseCase> {
  override fun invoke(context: NoArgSimpleBindingKodein<*>): GetCheckoutUseCase {
    val kodein: DKodein = context.dkodein
    // Looks up the untagged CheckoutRepository when the singleton is first retrieved. The cast
    // throws if the bound instance is of another type.
    val repository = kodein.Instance(TT(CheckoutRepositoryType()), null) as CheckoutRepository
    return GetCheckoutUseCase(repository)
  }
}
