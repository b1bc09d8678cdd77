/*
 * Kodein type token whose captured generic type is WalletViewModel, for binding lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletViewModel
import org.kodein.di.TypeReference

class CreditsDetailViewModelKey : TypeReference<WalletViewModel>()
