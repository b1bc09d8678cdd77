package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.OrderDetailUseCase
import com.calnolor.app.feature.profile.di.usecase.ProfileDataUseCase
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import j.b.a.O.l_2

/**
 * Resolves three dependencies in constructor order. The tracker comes through
 * ReservationEventTrackerTypeKey, not ProfileEventTrackerTypeKey.
 */
class ReservationViewModelFactory(private val component: l_2) : ViewModelProvider.Factory {
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        // Unchecked: any modelClass other than ReservationViewModel gets the wrong type.
        @Suppress("UNCHECKED_CAST")
        return ReservationViewModel(
            component.b().a(j.b.a.a.a(OrderDetailUseCaseTypeKey().a()), null) as OrderDetailUseCase,
            component.b().a(j.b.a.a.a(ProfileDataUseCaseTypeKey().a()), null) as ProfileDataUseCase,
            component.b().a(j.b.a.a.a(ReservationEventTrackerTypeKey().a()), null) as ProfileEventTracker
        ) as U
    }
}
