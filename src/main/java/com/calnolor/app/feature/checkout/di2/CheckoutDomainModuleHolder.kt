/*
 * Holds the checkout domain Kodein module, built once when the object initializes. Every call to
 * the getter returns that same Module instance.
 */
package com.calnolor.app.feature.checkout.di2

import org.kodein.di.Kodein

object CheckoutDomainModuleHolder {
   private val checkoutModule: Kodein.Module = Kodein.Module("CheckoutDomainModule") { CheckoutDomainModuleInitializer(this) }

   @JvmStatic
   fun getCheckoutModule(): Kodein.Module {
      return checkoutModule
   }
}
