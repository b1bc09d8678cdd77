/*
 * Declares the intro data bindings: a repository singleton built from an injected IntroApiService,
 * and an api service singleton created from the injected Retrofit.
 */
package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.network.IntroApiService
import com.calnolor.app.feature.intro.repository.IntroRepositoryImpl
import org.kodein.di.TT
import org.kodein.di.Kodein
import org.kodein.di.bindings.Singleton

val dataModule: Kodein.Module = Kodein.Module("IntroDataModule") {
    // repository, as a singleton built on the api service
    Bind(TT(LocalStoreRef()), null, null).with(
        Singleton(scope, contextType, TT(RemoteStoreRef()), null, true) {
            IntroRepositoryImpl(dkodein.Instance(TT(IntroRepositoryRef()), null))
        }
    )

    // api service
    Bind(null, null).from(
        Singleton(scope, contextType, TT(IntroServiceRef()), null, true) {
            // Retrofit.create builds the IntroApiService implementation from the interface's
            // annotations, and the singleton keeps one instance.
            dkodein.Instance(TT(ApiServiceRef()), null)
                .create(IntroApiService::class.java)
        }
    )
}
