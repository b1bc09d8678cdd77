/*
 * Creates ReservationViewModel for ViewModelProviders and resolves its order detail use case,
 * profile data use case and event tracker from the container.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.OrderDetailUseCase
import com.calnolor.app.feature.profile.di.usecase.ProfileDataUseCase
import com.calnolor.app.feature.profile.di.analytics.ProfileEventTracker
import com.calnolor.app.feature.profile.orderdetail.ReservationViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ReservationViewModelFactory(private val component: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds ReservationViewModel, so it suits only that class; the
     * three untagged lookups run in argument order, and they run only when the store has no
     * instance.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        @Suppress("UNCHECKED_CAST")
        return ReservationViewModel(
            component.dkodein.Instance(TT(OrderDetailUseCaseTypeKey()), null) as OrderDetailUseCase,
            component.dkodein.Instance(TT(ProfileDataUseCaseTypeKey()), null) as ProfileDataUseCase,
            component.dkodein.Instance(TT(ReservationEventTrackerTypeKey()), null) as ProfileEventTracker
        ) as U
    }
}
