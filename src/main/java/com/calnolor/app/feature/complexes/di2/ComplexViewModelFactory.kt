package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.checkout.RoomCheckoutViewModel
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.usecase.BalanceUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexOrderUseCase
import com.calnolor.app.feature.complexes.usecase.ComplexSearchUseCase2
import com.calnolor.app.feature.complexes.usecase.ComplexUseCase
import com.calnolor.app.feature.complexes.usecase.GetUserProfileUseCase
import com.calnolor.app.feature.complexes.usecase.OrderDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.RemoveDiscountUseCase
import com.calnolor.app.feature.complexes.usecase.RoomNightOrderUseCase
import com.calnolor.app.feature.complexes.usecase.UseBalanceUseCase
import com.calnolor.app.library.base.utils.preferences.ConfigPrefs
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Resolves twelve dependencies and builds RoomCheckoutViewModel; no argument is optional.
 */
class ComplexViewModelFactory(private val diContext: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so every request yields a RoomCheckoutViewModel.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val di = diContext.b()
        val complexUseCaseTypeToken = ComplexUseCaseTypeToken()
        val complexUseCase: ComplexUseCase = di.a(
            j.b.a.a.a(complexUseCaseTypeToken.a()),
            null
        )

        val di2 = diContext.b()
        val userProfileUseCaseTypeToken = ProfileUseCaseTypeToken()
        val userProfileUseCase: GetUserProfileUseCase = di2.a(
            j.b.a.a.a(userProfileUseCaseTypeToken.a()),
            null
        )

        val di3 = diContext.b()
        val balanceUseCaseTypeToken = BalanceUseCaseTypeToken()
        val balanceUseCase: BalanceUseCase = di3.a(
            j.b.a.a.a(balanceUseCaseTypeToken.a()),
            null
        )

        val di4 = diContext.b()
        val roomNightOrderTypeToken = RoomNightOrderTypeToken()
        val roomNightOrderUseCase: RoomNightOrderUseCase = di4.a(
            j.b.a.a.a(roomNightOrderTypeToken.a()),
            null
        )

        val di5 = diContext.b()
        val orderTypeToken = OrderUseCaseTypeToken()
        val orderUseCase: OrderDiscountUseCase = di5.a(
            j.b.a.a.a(orderTypeToken.a()),
            null
        )

        // ViewportTypeToken is typed RemoveDiscountUseCase despite its name.
        val di6 = diContext.b()
        val viewportTypeToken = ViewportTypeToken()
        val removeDiscountUseCase: RemoveDiscountUseCase = di6.a(
            j.b.a.a.a(viewportTypeToken.a()),
            null
        )

        val di7 = diContext.b()
        val useBalanceTypeToken = UseBalanceTypeToken()
        val useBalanceUseCase: UseBalanceUseCase = di7.a(
            j.b.a.a.a(useBalanceTypeToken.a()),
            null
        )

        val di8 = diContext.b()
        val complexAccessTypeToken = ComplexAccessTypeToken()
        val complexAccess: ComplexOrderUseCase = di8.a(
            j.b.a.a.a(complexAccessTypeToken.a()),
            null
        )

        val di9 = diContext.b()
        val complexSearchUseCaseToken = ComplexSearchUseCaseToken()
        val complexSearch: ComplexSearchUseCase2 = di9.a(
            j.b.a.a.a(complexSearchUseCaseToken.a()),
            null
        )

        // GeoUtilsTypeToken is typed ConfigPrefs.
        val di10 = diContext.b()
        val geoUtilsTypeToken = GeoUtilsTypeToken()
        val config: ConfigPrefs = di10.a(
            j.b.a.a.a(geoUtilsTypeToken.a()),
            null
        )

        // ComplexUseCaseTypeToken2 is typed UserPreferences, not a use case.
        val di11 = diContext.b()
        val complexUseCaseTypeToken1 = ComplexUseCaseTypeToken2()
        val viewportUtils: UserPreferences = di11.a(
            j.b.a.a.a(complexUseCaseTypeToken1.a()),
            null
        )

        val di12 = diContext.b()
        val complexAccessTypeToken2 = ComplexAccessTypeToken2()
        val analytics: ComplexAnalytics = di12.a(
            j.b.a.a.a(complexAccessTypeToken2.a()),
            null
        )

        // The argument order must match the constructor, since several arguments are use cases
        // that differ only by type.
        return RoomCheckoutViewModel(
            complexUseCase,
            userProfileUseCase,
            balanceUseCase,
            roomNightOrderUseCase,
            orderUseCase,
            removeDiscountUseCase,
            useBalanceUseCase,
            complexAccess,
            complexSearch,
            config,
            viewportUtils,
            analytics
        ) as U
    }
}
