package com.calnolor.app.feature.intro.di

import com.calnolor.app.feature.intro.network.IntroApiService
import com.calnolor.app.feature.intro.repository.IntroRepositoryImpl
import j.b.a.O.v
import j.b.a.a
import j.b.a.o

val dataModule: o.g_2 = o.g_2("IntroDataModule") {
    // repository, as a singleton built on the api service
    this.f(a.a(LocalStoreRef().a()), null, null).a(
        v(this.c(), this.a(), a.a(RemoteStoreRef().a()), null, true) {
            // The repository takes the api service that is resolved through the IntroRepositoryRef
            // key.
            IntroRepositoryImpl(b().a(a.a(IntroRepositoryRef().a()), null))
        }
    )

    // api service
    this.g(null, null).a(
        v(this.c(), this.a(), a.a(IntroServiceRef().a()), null, true) {
            // The api service is created by calling b on the C instance, passing the
            // IntroApiService interface.
            b().a(a.a(ApiServiceRef().a()), null)
                .b(IntroApiService::class.java)
        }
    )
}
