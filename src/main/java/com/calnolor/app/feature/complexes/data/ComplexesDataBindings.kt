/*
 * Registers the feature's data layer in a Kodein builder. Each repository interface is bound as a
 * singleton to an implementation built from its matching service. Each service is a singleton
 * created by a Retrofit instance resolved from the container. Kodein builds singletons on first
 * retrieval, so the order of these bindings does not matter.
 */
package com.calnolor.app.feature.complexes.data

import com.calnolor.app.feature.complexes.api.ApartmentService
import com.calnolor.app.feature.complexes.api.CatalogueService
import com.calnolor.app.feature.complexes.api.OrderService
import com.calnolor.app.feature.complexes.api.ProfileService
import com.calnolor.app.feature.complexes.datasource.ApartmentRemoteDataSource
import com.calnolor.app.feature.complexes.datasource.RetrofitComplexesRepository
import com.calnolor.app.feature.complexes.datasource.OrdersRepositoryImpl
import com.calnolor.app.feature.complexes.datasource.ProfileRemoteDataSource
import com.calnolor.app.feature.complexes.repository.ApartmentRepository
import com.calnolor.app.feature.complexes.repository.ComplexesRepository
import com.calnolor.app.feature.complexes.repository.OrderRepository
import com.calnolor.app.feature.complexes.repository.UserRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

internal object ComplexesDataBindings : (Kodein.Builder) -> Unit {
    override fun invoke(builder: Kodein.Builder) {
        with(builder) {
            // Each repository resolves its service only when it is first retrieved, so one shared
            // service instance backs one shared repository.
            bind<ApartmentRepository>() with singleton { ApartmentRemoteDataSource(instance<ApartmentService>()) }
            bind<ComplexesRepository>() with singleton { RetrofitComplexesRepository(instance<CatalogueService>()) }
            bind<OrderRepository>() with singleton { OrdersRepositoryImpl(instance<OrderService>()) }
            bind<UserRepository>() with singleton { ProfileRemoteDataSource(instance<ProfileService>()) }

            // Service interfaces are created by the injected k.C instance
            bind() from singleton { instance<Retrofit>().create(ApartmentService::class.java) }
            // The bound type is inferred from the lambda's result, so each service is keyed by its
            // own interface type.
            bind() from singleton { instance<Retrofit>().create(CatalogueService::class.java) }
            bind() from singleton { instance<Retrofit>().create(OrderService::class.java) }
            bind() from singleton { instance<Retrofit>().create(ProfileService::class.java) }
        }
    }
}
