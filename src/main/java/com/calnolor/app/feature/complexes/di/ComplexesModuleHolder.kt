package com.calnolor.app.feature.complexes.di

import com.calnolor.app.feature.complexes.usecase.ComplexOrderUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexPageUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Each binding in this module is a singleton, so one instance of each use case is shared by every
 * consumer for the life of the container. Types are inferred from the factory result, so two
 * bindings of the same type would clash.
 */
val complexesModule = Kodein.Module("ComplexesDomainModule") {
    bind() from singleton {
        ComplexPageUseCase(
            complexesRepository = instance(),
        )
    }
    // These objects are bound as singletons of their own type, so each resolves to that single
    // object rather than a new instance per request.
    bind() from singleton { ImporterBinding }
    bind() from singleton { PresenterBinding }
    bind() from singleton { ExporterBinding }
    bind() from singleton { NavigatorBinding }
    bind() from singleton { ViewerBinding }
    bind() from singleton { EditorBinding }
    bind() from singleton { MapperBinding }
    bind() from singleton { SharerBinding }
    bind() from singleton { GalleryBinding }
    bind() from singleton { PagerBinding }
    bind() from singleton { SorterBinding }
    bind() from singleton { TrackerBinding }
    bind() from singleton {
        OrderDiscountUseCase(
            complexesRepository = instance(),
        )
    }
    bind() from singleton {
        RemoveDiscountUseCase(
            complexesRepository = instance(),
        )
    }
    bind() from singleton {
        // The only use case here that takes both the complexes and user repositories, so both must
        // be bound before this resolves.
        ComplexSearchUseCase2(
            complexesRepository = instance(),
            userRepository = instance(),
        )
    }
    bind() from singleton {
        UseBalanceUseCase(
            complexesRepository = instance(),
        )
    }
    bind() from singleton {
        ComplexOrderUseCase(
            complexesRepository = instance(),
        )
    }
    bind() from singleton {
        GetUserProfileUseCase(
            userRepository = instance(),
        )
    }
    bind() from singleton { ReaderBinding }
}
