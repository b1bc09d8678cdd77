/*
 * Captures WalletViewModel as a generic type key for container lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletViewModel
import org.kodein.di.TypeReference

class WalletViewModelTypeKey : TypeReference<WalletViewModel>()
