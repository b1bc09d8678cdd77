package com.calnolor.app.feature.profile.data

import com.calnolor.app.feature.profile.api.OrderApi
import com.calnolor.app.feature.profile.api.UserApi
import com.calnolor.app.feature.profile.data.repository.ProfileRepositoryImpl
import com.calnolor.app.feature.profile.di.repository.OrdersRepository
import com.calnolor.app.feature.profile.di.repository.ProfileRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val profileDataModule = Kodein.Module("ProfileDataModule") {
    // ProfileRepository and OrdersRepository are both served by ProfileRepositoryImpl; both are
    // singletons, so one instance of each is shared per container.
    bind<ProfileRepository>() with singleton {
        ProfileRepositoryImpl(instance(), instance())
    }

    bind<OrdersRepository>() with singleton {
        ProfileRepositoryImpl(instance(), instance())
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
