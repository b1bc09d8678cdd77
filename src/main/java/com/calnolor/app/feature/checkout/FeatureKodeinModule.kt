/*
 * Combines the checkout presentation, domain and data Kodein modules into one module named
 * CheckoutModule, exposed through KodeinModuleProvider so the app's dependency setup can register
 * every checkout binding with a single import.
 */
package com.calnolor.app.feature.checkout

import com.calnolor.app.modules.KodeinModuleProvider
import com.calnolor.app.feature.checkout.data.CheckoutDataModuleHolder
import com.calnolor.app.feature.checkout.di2.CheckoutDomainModuleHolder
import com.calnolor.app.feature.checkout.di3.checkoutPresentationModule
import org.kodein.di.Kodein

object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule: Kodein.Module = Kodein.Module("CheckoutModule") {
        import(checkoutPresentationModule)
        import(CheckoutDomainModuleHolder.getCheckoutModule())
        import(CheckoutDataModuleHolder.module)
    }
}
