/*
 * Registers the intro feature's Kodein bindings for analytics event senders, the analytics
 * wrapper, config preferences and the splash view model, with all but one kept as a single
 * instance per fragment.
 */
package com.calnolor.app.feature.intro.di3

import android.content.Context
import androidx.fragment.app.Fragment
import com.calnolor.app.feature.intro.analytics.FirebaseEvents
import com.calnolor.app.feature.intro.analytics.IntroAnalytics
import com.calnolor.app.feature.intro.analytics.WebEngageEvents
import com.calnolor.app.feature.intro.presentation.splash.SplashViewModel
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// Fragment-scoped bindings live as long as the fragment's lifecycle
val introModule = Kodein.Module(name = "IntroPresentationModule") {
    bind<FirebaseEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton { FirebaseEvents(instance()) }
    bind<WebEngageEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton { WebEngageEvents(instance()) }
    bind<IntroAnalytics>() with scoped<Fragment>(AndroidLifecycleScope).singleton { IntroAnalytics(instance(), instance()) }
    // This argument-taking factory builds a fresh ConfigPrefs from the Context passed in on each
    // retrieval, separate from the argument-less scoped binding below.
    bind<ConfigPrefs>() with factory { context: Context -> ConfigPrefs(context) }
    // Here context is the Fragment, so requireContext throws if the fragment is detached when this
    // is first resolved.
    bind<ConfigPrefs>() with scoped<Fragment>(AndroidLifecycleScope).singleton { ConfigPrefs(context.requireContext()) }
    bind<SplashViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton { SplashViewModelProvider(this) }
}
