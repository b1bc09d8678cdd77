/*
 * Kodein type token whose captured generic type is TransactionsViewModel, for binding lookup.
 */
package com.calnolor.app.feature.profile.di2

import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsViewModel
import org.kodein.di.TypeReference

class CreditsFilterViewModelKey : TypeReference<TransactionsViewModel>()
