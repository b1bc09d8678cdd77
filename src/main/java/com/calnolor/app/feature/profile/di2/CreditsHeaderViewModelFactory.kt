/*
 * Creates WalletViewModel for Android's ViewModelProvider, resolving a CreditChargeLinkUseCase and
 * then a UserInfoUseCase from the given Kodein container, in constructor order.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.CreditChargeLinkUseCase
import com.calnolor.app.feature.profile.di.usecase.UserInfoUseCase
import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class CreditsHeaderViewModelFactory(val kodein: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both lookups are untagged and run only when the ViewModelProvider holds no stored
        // WalletViewModel, so a missing binding throws from here at that moment.
        return WalletViewModel(
            kodein.dkodein.Instance(TT(CreditsTypeToken()), null) as CreditChargeLinkUseCase,
            kodein.dkodein.Instance(TT(CreditsSummaryTypeToken()), null) as UserInfoUseCase
        )
                as T
    }
}
