package com.calnolor.app.feature.checkout.di2

import j.b.a.o.g_2

/**
 * Holds one shared module instance, so every caller gets the same object.
 */
object CheckoutDomainModuleHolder {
   /**
    * The module name is its identity in the container; the initializer runs when the module is
    * imported.
    */
   private val checkoutModule: g_2 = g_2("CheckoutDomainModule") { CheckoutDomainModuleInitializer(this) }

   @JvmStatic
   fun getCheckoutModule(): g_2 {
      return checkoutModule
   }
}
