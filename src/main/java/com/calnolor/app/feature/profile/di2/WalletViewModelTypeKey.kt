package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.wallet.WalletViewModel
import j.b.a.F

/**
 * Lookup key for WalletViewModel.
 */
class WalletViewModelTypeKey : F<WalletViewModel>()
