/*
 * Registers six use case bindings in a Kodein builder. Each Bind(null, null) opens an untagged
 * binding, and the Singleton passed to it supplies the bound type from its token. Each Singleton
 * runs its provider object on first retrieval and reuses that instance afterwards.
 */
package com.calnolor.app.feature.checkout.di2

import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.bindings.Singleton

internal object CheckoutDomainModuleInitializer : Function1<Kodein.Builder, Unit> {
   // Binds each checkout use case as a singleton created by its provider.
   override operator fun invoke(builder: Kodein.Builder) {
      // The binding has no tag and no override flag, so a second binding of the same use case type
      // in one container would conflict.
      var binder = builder.Bind(null, null)
      // The repositories that the providers look up are not bound here. The container that imports
      // this module must bind them before any use case is retrieved.
      binder.from(Singleton(builder.scope, builder.contextType, TT(CheckoutRepositoryImplType()), null, true, CheckoutRepositoryProvider))
      binder = builder.Bind(null, null)
      binder.from(Singleton(builder.scope, builder.contextType, TT(CheckoutSecondaryRepositoryImplType()), null, true, CheckoutSecondaryRepositoryProvider))
      binder = builder.Bind(null, null)
      binder.from(Singleton(builder.scope, builder.contextType, TT(CheckoutTertiaryRepositoryImplType()), null, true, CheckoutTertiaryRepositoryProvider))
      binder = builder.Bind(null, null)
      binder.from(Singleton(builder.scope, builder.contextType, TT(CheckoutQuaternaryRepositoryImplType()), null, true, CheckoutQuaternaryRepositoryProvider))
      binder = builder.Bind(null, null)
      binder.from(Singleton(builder.scope, builder.contextType, TT(CheckoutQuinaryRepositoryImplType()), null, true, CheckoutQuinaryRepositoryProvider))
      binder = builder.Bind(null, null)
      binder.from(Singleton(builder.scope, builder.contextType, TT(CheckoutBalanceImplType()), null, true, CheckoutBalanceProvider))
   }
}
