package com.calnolor.app.feature.complexes.data

import com.calnolor.app.feature.complexes.api.ApartmentService
import com.calnolor.app.feature.complexes.api.CatalogueService
import com.calnolor.app.feature.complexes.api.OrderService
import com.calnolor.app.feature.complexes.api.ProfileService
import com.calnolor.app.feature.complexes.data.datasource.ApartmentRepositoryImpl
import com.calnolor.app.feature.complexes.data.datasource.ComplexesRepositoryImpl
import com.calnolor.app.feature.complexes.datasource.OrdersRepositoryImpl
import com.calnolor.app.feature.complexes.data.datasource.ProfileRepositoryImpl
import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.repository.UserRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal object ComplexesDataBindings : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        with(builder) {
            // Singletons are built lazily on first retrieval. Repositories may therefore be
            // declared before the services they take, and each repository shares the one service
            // singleton bound below.
            bind<ApartmentRepository>() with singleton { ApartmentRepositoryImpl(instance<ApartmentService>()) }
            bind<ComplexesRepository>() with singleton { ComplexesRepositoryImpl(instance<CatalogueService>()) }
            bind<OrderRepository>() with singleton { OrdersRepositoryImpl(instance<OrderService>()) }
            bind<UserRepository>() with singleton { ProfileRepositoryImpl(instance<ProfileService>()) }

            // Service interfaces are created by the injected k.C instance
            bind() from singleton { instance<k.C>().b(ApartmentService::class.java) }
            // Here bind() takes no type argument, so the bound type is inferred from what the
            // lambda returns. A different return type would bind under a different key.
            bind() from singleton { instance<k.C>().b(CatalogueService::class.java) }
            bind() from singleton { instance<k.C>().b(OrderService::class.java) }
            bind() from singleton { instance<k.C>().b(ProfileService::class.java) }
        }
    }
}
