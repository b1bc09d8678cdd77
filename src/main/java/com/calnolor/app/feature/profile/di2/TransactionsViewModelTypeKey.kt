/*
 * Captures TransactionsViewModel as a generic type key for container binding and lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsViewModel
import org.kodein.di.TypeReference

class TransactionsViewModelTypeKey : TypeReference<TransactionsViewModel>()
