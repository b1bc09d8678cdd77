/*
 * Kodein creator that returns the WalletViewModel held by the context fragment's ViewModelStore,
 * building it through CreditsHeaderViewModelFactory on first request.
 */
package com.calnolor.app.feature.profile.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object CreditsHeaderViewModelProvider : (NoArgSimpleBindingKodein<*>) -> WalletViewModel {

    override operator fun invoke(singleton: NoArgSimpleBindingKodein<*>): WalletViewModel {
        // The binding context must be a Fragment, else this cast throws.
        return (ViewModelProviders.of(
            singleton.context as Fragment,
            CreditsHeaderViewModelFactory(singleton)
        )
                .get(WalletViewModel::class.java)
                as WalletViewModel)
    }
}
