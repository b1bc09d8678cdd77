/*
 * Captures TransactionHistoryUseCase as a container key, and TransactionsViewModelFactory resolves
 * the use case by this key.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.di.usecase.TransactionHistoryUseCase
import org.kodein.di.TypeReference

class CreditsRepositoryTypeKey : TypeReference<TransactionHistoryUseCase>()
