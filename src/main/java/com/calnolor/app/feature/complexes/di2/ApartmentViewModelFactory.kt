/*
 * Creates an ApartmentViewModel from five dependencies, each resolved by an untagged Kodein lookup
 * on the container of the binding context given to the constructor. Each lookup is keyed by the
 * type argument of a token class, not by the token class itself, so ApartmentAccessTypeToken2 and
 * ApartmentAccessTypeToken both address ComplexAnalytics. If any binding is missing, the lookup
 * throws before the view model is built.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.analytics.ComplexAnalytics
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.ApartmentSearchUseCase
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentFragmentArgs
import com.calnolor.app.feature.complexes.presentation.apartment.ApartmentViewModel
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ApartmentViewModelFactory(private val diContext: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * Only meant for ApartmentViewModel: any modelClass gets one, and the cast to U is unchecked
     * under erasure, so a wrong request fails later where the caller uses the result.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
                        val apartmentUseCaseTypeToken = ApartmentUseCaseTypeToken()
            val apartmentUseCase: ApartmentSearchUseCase = diContext.dkodein.Instance(TT(apartmentUseCaseTypeToken), null)

                        val apartmentRepositoryTypeToken = ApartmentDataUseCaseTypeToken()
            val apartmentRepository: ApartmentAvailabilityUseCase = diContext.dkodein.Instance(TT(apartmentRepositoryTypeToken), null)

                        val apartmentArgsTypeToken = ApartmentArgsTypeToken()
            // The args come from the container, so a binding for ApartmentFragmentArgs must be
            // reachable from this context before the factory runs.
            val apartmentArgs: ApartmentFragmentArgs = diContext.dkodein.Instance(TT(apartmentArgsTypeToken), null)

                        val userPrefsTypeToken = ViewportUtilsTypeToken()
            val userPrefs: UserPreferences = diContext.dkodein.Instance(TT(userPrefsTypeToken), null)

                        val analyticsTypeToken2 = ApartmentAccessTypeToken2()
            val analytics: ComplexAnalytics = diContext.dkodein.Instance(TT(analyticsTypeToken2), null)

            return ApartmentViewModel(apartmentUseCase, apartmentRepository, apartmentArgs, userPrefs,analytics) as U
    }
}
