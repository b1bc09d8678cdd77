/*
 * Creates TransactionsViewModel for ViewModelProviders, using the TransactionHistoryUseCase bound
 * under CreditsRepositoryTypeKey.
 */
package com.calnolor.app.feature.profile.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calnolor.app.feature.profile.di.usecase.TransactionHistoryUseCase
import com.calnolor.app.feature.profile.presentation.credits.transactions.TransactionsViewModel
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class TransactionsViewModelFactory(private val component: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns TransactionsViewModel, so it suits only that class;
     * the use case is looked up with no tag on each create call.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {
        @Suppress("UNCHECKED_CAST")
        return TransactionsViewModel(
            component.dkodein.Instance(TT(CreditsRepositoryTypeKey()), null) as TransactionHistoryUseCase
        ) as U
    }
}
