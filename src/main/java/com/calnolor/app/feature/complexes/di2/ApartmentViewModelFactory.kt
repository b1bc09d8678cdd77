package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentFragmentArgs
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds ApartmentViewModel by resolving each constructor argument from diContext.
 */
class ApartmentViewModelFactory(private val diContext: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so this factory always returns an ApartmentViewModel whatever
     * class is asked for.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
            // diContext.b() is called again before each lookup instead of being reused.
            val di = diContext.b()
            val apartmentUseCaseTypeToken = ApartmentUseCaseTypeToken()
            // The declared type must match the token's type argument, or the cast fails at runtime
            // rather than at compile time.
            val apartmentUseCase: ApartmentSearchUseCase = di.a(
                j.b.a.a.a(apartmentUseCaseTypeToken.a()),
                null
            )

            val di2 = diContext.b()
            val apartmentRepositoryTypeToken = ApartmentDataUseCaseTypeToken()
            val apartmentRepository: ApartmentAvailabilityUseCase = di2.a(
                j.b.a.a.a(apartmentRepositoryTypeToken.a()),
                null
            )

            val di3 = diContext.b()
            val apartmentArgsTypeToken = ApartmentArgsTypeToken()
            val apartmentArgs: ApartmentFragmentArgs = di3.a(
                j.b.a.a.a(apartmentArgsTypeToken.a()),
                null
            )

            val di4 = diContext.b()
            val userPrefsTypeToken = ViewportUtilsTypeToken()
            val userPrefs: UserPreferences = di4.a(
                j.b.a.a.a(userPrefsTypeToken.a()),
                null
            )

            val di5 = diContext.b()
            val analyticsTypeToken2 = ApartmentAccessTypeToken2()
            val analytics: ComplexAnalytics = di5.a(
                j.b.a.a.a(analyticsTypeToken2.a()),
                null
            )

            // The unchecked cast to U holds only when the caller asked for ApartmentViewModel.
            return ApartmentViewModel(apartmentUseCase, apartmentRepository, apartmentArgs, userPrefs,analytics) as U
    }
}
