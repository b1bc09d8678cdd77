package com.calnolor.app.feature.profile.data

import com.calnolor.app.feature.profile.api.OrderApi
import com.calnolor.app.feature.profile.api.UserApi
import com.calnolor.app.feature.profile.data.repository.ProfileRepositoryImpl
import com.calnolor.app.feature.profile.data.repository.ProfileRepositoryImpl2
import com.calnolor.app.feature.profile.di.ProfileRepositoryContract
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val profileDataModule = Kodein.Module("ProfileDataModule") {
    // ProfileRepository is served by ProfileRepositoryImpl2, and OrdersRepository by
    // ProfileRepositoryImpl; both are singletons, so one instance is shared per container.
    bind<ProfileRepositoryContract.ProfileRepository>() with singleton {
        ProfileRepositoryImpl2(instance())
    }

    bind<ProfileRepositoryContract.OrdersRepository>() with singleton {
        ProfileRepositoryImpl(instance())
    }

    // API services are created from the shared Retrofit instance
    bind() from singleton {
        // No type is given to bind(), so each binding takes the return type of create(); a second
        // binding of the same API type would conflict.
        instance<Retrofit>().create(UserApi::class.java)
    }

    // Requires a Retrofit binding from another module; resolution fails when this singleton is
    // first requested if none exists.
    bind() from singleton {
        instance<Retrofit>().create(OrderApi::class.java)
    }
}
