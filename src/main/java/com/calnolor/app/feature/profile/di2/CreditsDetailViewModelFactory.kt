/*
 * Builds GiftCreditsViewModel for Android's ViewModelProvider, taking its GiftCreditUseCase from
 * the Kodein container passed in.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.GiftCreditUseCase
import com.calnolor.app.feature.profile.presentation.credits.fragment.GiftCreditsViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class CreditsDetailViewModelFactory(val kodein: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Resolved with no tag through the type the token captures; modelClass is not read.
        return GiftCreditsViewModel(kodein.dkodein.Instance(TT(CreditsDetailTypeToken()), null) as GiftCreditUseCase)
                as T
    }
}
