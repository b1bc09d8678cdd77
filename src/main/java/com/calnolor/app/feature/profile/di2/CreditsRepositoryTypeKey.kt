package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.TransactionHistoryUseCase
import j.b.a.F

/**
 * Its type argument is TransactionHistoryUseCase, which is what TransactionsViewModelFactory casts
 * the lookup result to.
 */
class CreditsRepositoryTypeKey : F<TransactionHistoryUseCase>()
