/*
 * Builds ApartmentAvailabilityViewModel for the AndroidX ViewModel machinery. Its three
 * dependencies come from the Kodein scope it receives at construction.
 */
package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.checkout.ApartmentAvailabilityViewModel
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ApartmentAvailabilityViewModelFactory(private val scope: NoArgSimpleBindingKodein<*>) :
    ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns ApartmentAvailabilityViewModel, so callers may only
     * request that class; asking for another class surfaces as a ClassCastException at the caller.
     * Each dependency is looked up by its type token with a null (untagged) tag, then cast, and a
     * binding of a different type fails that cast here.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        return ApartmentAvailabilityViewModel(
            scope.dkodein.Instance(TT(UserPreferencesTypeToken()), null) as UserPreferences,
            scope.dkodein.Instance(TT(RegisterOrderUseCaseTypeToken()), null) as RegisterOrderUseCase,
            scope.dkodein.Instance(TT(ApartmentAvailabilityUseCaseTypeToken()), null) as ApartmentAvailabilityUseCase
        ) as U
    }
}
