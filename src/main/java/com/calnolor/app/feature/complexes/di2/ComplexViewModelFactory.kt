/*
 * Builds a RoomCheckoutViewModel for any requested class. It resolves twelve dependencies from the
 * binding context's container, one untagged Kodein lookup each, keyed by the type argument of a
 * type-token class, then passes them positionally to the constructor. Because lookups are keyed by
 * type and not by token class, ComplexUseCaseTypeToken2 and ViewportUtilsTypeToken reach the same
 * UserPreferences binding. A missing binding makes its lookup throw before the view model exists.
 */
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
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ComplexViewModelFactory(private val diContext: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, and the cast to U is unchecked under erasure, so asking for
     * another ViewModel type fails only where the caller uses the result.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        val complexUseCaseTypeToken = ComplexUseCaseTypeToken()
        val complexUseCase: ComplexUseCase = diContext.dkodein.Instance(TT(complexUseCaseTypeToken), null)

        val userProfileUseCaseTypeToken = ProfileUseCaseTypeToken()
        val userProfileUseCase: GetUserProfileUseCase = diContext.dkodein.Instance(TT(userProfileUseCaseTypeToken), null)

        val balanceUseCaseTypeToken = BalanceUseCaseTypeToken()
        val balanceUseCase: BalanceUseCase = diContext.dkodein.Instance(TT(balanceUseCaseTypeToken), null)

        val roomNightOrderTypeToken = RoomNightOrderTypeToken()
        val roomNightOrderUseCase: RoomNightOrderUseCase = diContext.dkodein.Instance(TT(roomNightOrderTypeToken), null)

        val orderTypeToken = OrderUseCaseTypeToken()
        val orderUseCase: OrderDiscountUseCase = diContext.dkodein.Instance(TT(orderTypeToken), null)

        // ViewportTypeToken wraps RemoveDiscountUseCase, so this lookup yields the
        // discount-removal use case.
        val viewportTypeToken = ViewportTypeToken()
        val removeDiscountUseCase: RemoveDiscountUseCase = diContext.dkodein.Instance(TT(viewportTypeToken), null)

        val useBalanceTypeToken = UseBalanceUseCaseTypeToken()
        val useBalanceUseCase: UseBalanceUseCase = diContext.dkodein.Instance(TT(useBalanceTypeToken), null)

        val complexAccessTypeToken = ComplexOrderUseCaseTypeToken()
        val complexAccess: ComplexOrderUseCase = diContext.dkodein.Instance(TT(complexAccessTypeToken), null)

        val complexSearchUseCaseToken = ComplexSearchUseCase2TypeToken()
        val complexSearch: ComplexSearchUseCase2 = diContext.dkodein.Instance(TT(complexSearchUseCaseToken), null)

        // GeoUtilsTypeToken wraps ConfigPrefs; the result goes to the constructor as config.
        val geoUtilsTypeToken = GeoUtilsTypeToken()
        val config: ConfigPrefs = diContext.dkodein.Instance(TT(geoUtilsTypeToken), null)

        val complexUseCaseTypeToken1 = ComplexUseCaseTypeToken2()
        val viewportUtils: UserPreferences = diContext.dkodein.Instance(TT(complexUseCaseTypeToken1), null)

        val complexAccessTypeToken2 = ComplexAccessTypeToken2()
        val analytics: ComplexAnalytics = diContext.dkodein.Instance(TT(complexAccessTypeToken2), null)

        // Arguments are positional and must follow the RoomCheckoutViewModel constructor's
        // parameter order; keep both in step when either changes.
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
