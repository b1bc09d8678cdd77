/*
 * Registers the checkout analytics and view model bindings in a Kodein module, each as a singleton
 * tied to the lifecycle scope of the Fragment that resolves it.
 */
package com.calnolor.app.feature.checkout.di3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.checkout.analytics.CheckoutTracker
import com.calnolor.app.feature.checkout.analytics.WebEngageTracker
import com.calnolor.app.feature.checkout.dialog.CheckoutViewModel
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val checkoutPresentationModule = Kodein.Module("CheckoutPresentationModule") {
    bind<WebEngageTracker>() with scoped<Fragment>(AndroidLifecycleScope).singleton { WebEngageTracker(weAnalytics = instance()) }
    bind<CheckoutTracker>() with scoped<Fragment>(AndroidLifecycleScope).singleton { CheckoutTracker(weEvents = instance()) }
    // The view model is fetched through ViewModelProviders with the scoped Fragment as context, so
    // it can survive configuration changes. The factory receives this same scoped binding context,
    // so its dependencies resolve within the same Fragment scope.
    bind<CheckoutViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton { ViewModelProviders.of(context, CheckoutViewModelFactory(kodein = this))[CheckoutViewModel::class.java] }
}
