package com.calnolor.app.feature.complexes.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.complexes.checkout.ApartmentAvailabilityViewModel
import com.calnolor.app.feature.complexes.usecase.ApartmentAvailabilityUseCase
import com.calnolor.app.feature.complexes.usecase.RegisterOrderUseCase
import com.calnolor.app.library.base.utils.preferences.UserPreferences
import j.b.a.O.l_2

class ApartmentAvailabilityViewModelFactory(private val scope: l_2) :
    ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this always builds ApartmentAvailabilityViewModel. The unchecked
     * cast fails later if another class is requested.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Arguments are looked up in constructor order, and each cast throws if the lookup yields
        // another type.
        return ApartmentAvailabilityViewModel(
            scope.b().a(j.b.a.a.a(UserPreferencesTypeToken().a()), null) as UserPreferences,
            scope.b().a(j.b.a.a.a(RegisterOrderUseCaseTypeToken().a()), null) as RegisterOrderUseCase,
            scope.b().a(j.b.a.a.a(ApartmentAvailabilityUseCaseTypeToken().a()), null) as ApartmentAvailabilityUseCase
        ) as U
    }
}
