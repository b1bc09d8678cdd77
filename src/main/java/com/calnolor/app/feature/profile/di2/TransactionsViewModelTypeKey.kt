package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsViewModel
import j.b.a.F

/**
 * Lookup key for TransactionsViewModel.
 */
class TransactionsViewModelTypeKey : F<TransactionsViewModel>()
