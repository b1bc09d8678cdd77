package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.GiftCreditUseCase
import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import j.b.a.O.l_2

/**
 * Builds GiftCreditsViewModel from a single GiftCreditUseCase lookup; the cast to T holds only for
 * that class.
 */
class CreditsDetailViewModelFactory(val kodein: l_2) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GiftCreditsViewModel(kodein.b().a(j.b.a.a.a(CreditsDetailTypeToken().a()), null) as GiftCreditUseCase)
                as T
    }
}
