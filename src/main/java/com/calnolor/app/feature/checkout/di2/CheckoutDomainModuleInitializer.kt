package com.calnolor.app.feature.checkout.di2

import j.b.a.O.v
import j.b.a.o.b

internal object CheckoutDomainModuleInitializer : Function1<b, Unit> {
   // Binds each checkout use case as a singleton created by its provider.
   override operator fun invoke(builder: b) {
      // A fresh binder is needed for every binding; each binder here is used once.
      var binder = builder.g(null, null)
      // The sixth argument is the provider; each use case key must be paired with the provider
      // returning that exact type.
      binder.a(v(builder.c(), builder.a(), j.b.a.a.a(CheckoutRepositoryImplType().a()), null, true, CheckoutRepositoryProvider))
      binder = builder.g(null, null)
      binder.a(v(builder.c(), builder.a(), j.b.a.a.a(CheckoutSecondaryRepositoryImplType().a()), null, true, CheckoutSecondaryRepositoryProvider))
      binder = builder.g(null, null)
      binder.a(v(builder.c(), builder.a(), j.b.a.a.a(CheckoutTertiaryRepositoryImplType().a()), null, true, CheckoutTertiaryRepositoryProvider))
      binder = builder.g(null, null)
      binder.a(v(builder.c(), builder.a(), j.b.a.a.a(CheckoutQuaternaryRepositoryImplType().a()), null, true, CheckoutQuaternaryRepositoryProvider))
      binder = builder.g(null, null)
      binder.a(v(builder.c(), builder.a(), j.b.a.a.a(CheckoutQuinaryRepositoryImplType().a()), null, true, CheckoutQuinaryRepositoryProvider))
      binder = builder.g(null, null)
      // Six bindings in all; adding a use case needs an ImplType key, a provider and another pair
      // of lines here.
      binder.a(v(builder.c(), builder.a(), j.b.a.a.a(CheckoutBalanceImplType().a()), null, true, CheckoutBalanceProvider))
   }
}
