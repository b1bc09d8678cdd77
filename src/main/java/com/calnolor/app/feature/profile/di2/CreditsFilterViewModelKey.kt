package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsViewModel
import j.b.a.F

/**
 * Declares no members; its type argument is TransactionsViewModel.
 */
class CreditsFilterViewModelKey : F<TransactionsViewModel>()
