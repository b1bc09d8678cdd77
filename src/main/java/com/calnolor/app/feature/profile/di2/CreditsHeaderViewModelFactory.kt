package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.CreditChargeLinkUseCase
import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletViewModel
import j.b.a.O.l_2

/**
 * Builds WalletViewModel, even though the class is named for the credits header.
 */
class CreditsHeaderViewModelFactory(val kodein: l_2) : ViewModelProvider.Factory {

    /**
     * The cast to T is valid only when modelClass is WalletViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalletViewModel(
            kodein.b().a(j.b.a.a.a(CreditsTypeToken().a()), null) as CreditChargeLinkUseCase,
            kodein.b().a(j.b.a.a.a(CreditsSummaryTypeToken().a()), null) as UserInfoUseCase
        )
                as T
    }
}
