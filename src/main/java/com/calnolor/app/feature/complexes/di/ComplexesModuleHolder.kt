/*
 * Registers the complexes domain use cases in a Kodein module as lazily created singletons, so
 * each is built once per container on first request and then shared. Some are built directly from
 * repositories resolved by constructor parameter type. Others come from binding objects that
 * receive the binding context and are exposed under an interface type. The repositories must be
 * bound by another module in the same container, or resolution fails when a use case is first
 * requested.
 */
package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexOrderUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import com.calnolor.app.feature.complexes.usecase.CatalogueFiltersUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import com.calnolor.app.feature.complexes.usecase.Exporter
import com.calnolor.app.feature.complexes.usecase.Importer
import com.calnolor.app.feature.complexes.usecase.Mapper
import com.calnolor.app.feature.complexes.usecase.Pager
import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import com.calnolor.app.feature.complexes.usecase.Viewer
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val complexesModule = Kodein.Module("ComplexesDomainModule") {
    // With bind() and no type argument, the key is the constructed class itself, so callers must
    // retrieve ComplexPageUseCase by that exact type.
    bind() from singleton {
        ComplexPageUseCase(
            complexesRepository = instance(),
        )
    }
    // Each binding object builds its use case from the container's repositories.
    bind<Importer>() with singleton { ImporterBinding(this) as Importer }
    // Here the key is the declared interface, so consumers ask for ApartmentSearchUseCase rather
    // than PresenterBinding, and the binding class's own type is not registered.
    bind<ApartmentSearchUseCase>() with singleton { PresenterBinding(this) as ApartmentSearchUseCase }
    bind<Exporter>() with singleton { ExporterBinding(this) as Exporter }
    bind<ComplexSearchUseCase>() with singleton { NavigatorBinding(this) as ComplexSearchUseCase }
    bind<Viewer>() with singleton { ViewerBinding(this) as Viewer }
    bind<CatalogueFiltersUseCase>() with singleton { EditorBinding(this) as CatalogueFiltersUseCase }
    bind<Mapper>() with singleton { MapperBinding(this) as Mapper }
    bind<RegisterOrderUseCase>() with singleton { SharerBinding(this) as RegisterOrderUseCase }
    bind<ApartmentAvailabilityUseCase>() with singleton { GalleryBinding(this) as ApartmentAvailabilityUseCase }
    bind<Pager>() with singleton { PagerBinding(this) as Pager }
    bind<RoomNightOrderUseCase>() with singleton { SorterBinding(this) as RoomNightOrderUseCase }
    // Each interface is bound once in this module, and Kodein rejects a second binding under the
    // same type unless overriding is allowed.
    bind<ComplexUseCase>() with singleton { MapperBindingForCache(this) as ComplexUseCase }
    bind() from singleton {
        OrderDiscountUseCase(
            ordersRepository = instance(),
        )
    }
    bind() from singleton {
        RemoveDiscountUseCase(
            ordersRepository = instance(),
        )
    }
    // ComplexSearchUseCase2 is keyed separately from ComplexSearchUseCase, and of the direct
    // bindings it alone needs both the orders and profile repositories.
    bind() from singleton {
        ComplexSearchUseCase2(
            ordersRepository = instance(),
            profileRepository = instance(),
        )
    }
    bind() from singleton {
        UseBalanceUseCase(
            ordersRepository = instance(),
        )
    }
    bind() from singleton {
        ComplexOrderUseCase(
            ordersRepository = instance(),
        )
    }
    bind() from singleton {
        GetUserProfileUseCase(
            profileRepository = instance(),
        )
    }
    // Placing this binding last has no effect on construction order, since singletons are created
    // only when first retrieved.
    bind<BalanceUseCase>() with singleton { ReaderBinding(this) as BalanceUseCase }
}
