/*
 * Declares the Kodein module that wires the home page's analytics wrappers, preferences and view
 * models. Construction is delegated to the small binding objects in this package. Several of those
 * objects read their own dependencies back out of this same container. Retrievals from different
 * fragments therefore get separate instances, while repeated retrievals within one fragment share
 * them.
 */
package com.calnolor.app.feature.homepage.di2

import android.content.Context
import androidx.fragment.app.Fragment
import com.calnolor.app.feature.homepage.analytics.FirebaseEvents
import com.calnolor.app.feature.homepage.analytics.HomepageAnalyticsTracker
import com.calnolor.app.feature.homepage.analytics.WebEngageEvents
import com.calnolor.app.feature.homepage.presentation.homepage.HomepageViewModel
import com.calnolor.app.feature.homepage.presentation.redirect.LinksViewModel
import com.calnolor.app.library.base.utils.preferences.SearchPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// Home page bindings; scoped singletons live as long as the owning fragment's lifecycle.
val homePagePresentationModule = Kodein.Module(name = "HomePagePresentationModule") {
    bind<FirebaseEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton { AnalyticsBinding.invoke(this) }
    bind<WebEngageEvents>() with scoped<Fragment>(AndroidLifecycleScope).singleton { WebEngageBinding.invoke(this) }
    // Resolving this also creates or reuses the same fragment's FirebaseEvents and WebEngageEvents
    // from the two bindings above.
    bind<HomepageAnalyticsTracker>() with scoped<Fragment>(AndroidLifecycleScope).singleton { HomeRepositoryBinding.invoke(this) }
    // SearchPrefs and the homePage-tagged UserPreferences each have two bindings: a factory taking
    // a Context argument and a no-argument scoped singleton. Kodein keys bindings by argument type
    // as well, so a caller chooses one by asking for a factory or for an instance.
    bind<SearchPrefs>() with factory { context: Context -> ContextBinding.invoke(this, context) }
    bind<SearchPrefs>() with scoped<Fragment>(AndroidLifecycleScope).singleton { ContextUtilsSingleton.invoke(this) }
    bind<UserPreferences>(tag = "homePage") with factory { context: Context -> ContextUtilsFactory.invoke(this, context) }
    bind<UserPreferences>(tag = "homePage") with scoped<Fragment>(AndroidLifecycleScope).singleton { ContextProviderSingleton(this) }
    bind<HomepageViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton { HomepageViewModelSingleton.invoke(this) }
    // The destination-search and links bindings hand back ViewModels obtained through
    // ViewModelProviders, so the fragment's ViewModelStore also holds the same object.
    bind<com.calnolor.app.feature.homepage.di.destinationsearch.DestinationSearchViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton { HomeViewModelBinding.invoke(this) }
    bind<LinksViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton { RedirectViewModelBinding.invoke(this) }
}
