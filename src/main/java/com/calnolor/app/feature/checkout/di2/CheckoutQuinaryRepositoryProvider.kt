/*
 * Builds the GetClubPointsUseCase singleton from a CheckoutRepository pulled out of the container.
 */
package com.calnolor.app.feature.checkout.di2

import com.calnolor.app.feature.checkout.repository.CheckoutRepository
import com.calnolor.app.feature.checkout.usecase.GetClubPointsUseCase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein

internal object CheckoutQuinaryRepositoryProvider : Function1<NoArgSimpleBindingKodein<*>, GetClubPointsUseCase> {
  override fun invoke(context: NoArgSimpleBindingKodein<*>): GetClubPointsUseCase {
    val kodein: DKodein = context.dkodein
    // Looks up the untagged CheckoutRepository when the singleton is first retrieved. The cast
    // throws if the bound instance has a different type.
    val repository = kodein.Instance(TT(CheckoutQuinaryRepositoryType()), null) as CheckoutRepository
    return GetClubPointsUseCase(repository)
  }
}
